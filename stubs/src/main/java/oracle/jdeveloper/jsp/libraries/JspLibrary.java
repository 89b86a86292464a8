// Stand-in for the IDE's class: a JSP tag library known to the IDE.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
  public JspLibrary(String tldURL, String namespaceURI, String name, String projectLibraries)
  {
    _tldURL = tldURL;
    _namespaceURI = namespaceURI;
    _name = name;
    _projectLibraries = projectLibraries;
  }

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  public void setTechnologyScope(String scope)
  {
    _scope = scope;
  }

  public void setVersion(String version)
  {
    _version = version;
  }

  public void setJspVersion(String jspVersion)
  {
    _jspVersion = jspVersion;
  }

  public void setPrefix(String prefix)
  {
    _prefix = prefix;
  }

  public void setRunInEditor(boolean runInEditor)
  {
    _runInEditor = runInEditor;
  }

  public void setJspLibraries(String jspLibraries)
  {
    _jspLibraries = jspLibraries;
  }

  /** What the launcher prints of the library. */
  public String toString()
  {
    return "JSP library " + _name + "\n  namespace " + _namespaceURI + "\n  prefix " + _prefix +
      "\n  version " + _version + "\n  JSP " + _jspVersion + "\n  scope " + _scope +
      "\n  run in editor " + _runInEditor + "\n  TLD " + _tldURL + "\n  project libraries " +
      _projectLibraries + "\n  JSP libraries " + _jspLibraries;
  }

  private final String _tldURL;
  private final String _namespaceURI;
  private final String _name;
  private final String _projectLibraries;
  private String _scope;
  private String _version;
  private String _jspVersion;
  private String _prefix;
  private boolean _runInEditor;
  private String _jspLibraries;
}
