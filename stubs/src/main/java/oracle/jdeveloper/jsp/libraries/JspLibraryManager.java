// Stand-in for the IDE's class: the JSP libraries and their palette annotation files.
package oracle.jdeveloper.jsp.libraries;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JspLibraryManager
{
  public static JspLibraryManager getInstance()
  {
    return _instance;
  }

  public void addLibrary(JspLibrary library)
  {
    _libraries.add(library);
  }

  public void removeLibrary(JspLibrary library)
  {
    _libraries.remove(library);
  }

  public List<JspLibrary> getLibraries()
  {
    return _libraries;
  }

  public static void registerKnownLibraryAnnotations(String namespaceURI, URL annotations)
  {
    _annotations.put(namespaceURI, annotations);
  }

  public static URL getKnownLibraryAnnotations(String namespaceURI)
  {
    return _annotations.get(namespaceURI);
  }

  private static final JspLibraryManager _instance = new JspLibraryManager();
  private static final Map<String, URL> _annotations = new HashMap<String, URL>();
  private final List<JspLibrary> _libraries = new ArrayList<JspLibrary>();
}
