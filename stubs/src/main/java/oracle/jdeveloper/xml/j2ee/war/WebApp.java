// Stand-in for the IDE's class: the web-app root of web.xml, over its DOM.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebApp
{
  WebApp(Element root)
  {
    _root = root;
  }

  public Element findServlet(String name)
  {
    return _find("servlet", "servlet-name", name);
  }

  /** @param jspFile true: the class is a jsp-file; false: a servlet-class. */
  public Servlet addServlet(String name, String className, boolean jspFile)
  {
    return new Servlet(add(_root, "servlet", "servlet-name", name,
                           jspFile ? "jsp-file" : "servlet-class", className));
  }

  public Element findServletMapping(String urlPattern)
  {
    return _find("servlet-mapping", "url-pattern", urlPattern);
  }

  public void addServletMapping(String servletName, String urlPattern)
  {
    add(_root, "servlet-mapping", "servlet-name", servletName, "url-pattern", urlPattern);
  }

  public Element findFilter(String name)
  {
    return _find("filter", "filter-name", name);
  }

  public void addFilter(String name, String className)
  {
    add(_root, "filter", "filter-name", name, "filter-class", className);
  }

  public Element findFilterMapping(String filterName)
  {
    return _find("filter-mapping", "filter-name", filterName);
  }

  public FilterMapping addFilterMappingServletName(String filterName, String servletName)
  {
    return new FilterMapping(add(_root, "filter-mapping", "filter-name", filterName,
                                 "servlet-name", servletName));
  }

  /** Sets the value of the context param of that name, or adds the param when there is none. */
  public void addContextParam(String name, String value)
  {
    Element param = _find("context-param", "param-name", name);
    if (param == null)
      add(_root, "context-param", "param-name", name, "param-value", value);
    else
      param.getElementsByTagName("param-value").item(0).setTextContent(value);
  }

  /** Appends an element to the parent, with a child for each pair of child name and text. */
  static Element add(Element parent, String name, String... childrenAndTexts)
  {
    Element element = new ElementList(parent, name).add(null);
    for (int i = 0; i < childrenAndTexts.length; i += 2)
      new ElementList(element, childrenAndTexts[i]).add(childrenAndTexts[i + 1]);
    return element;
  }

  /** The first element of that name whose child holds the text. */
  private Element _find(String name, String child, String text)
  {
    NodeList elements = _root.getElementsByTagName(name);
    for (int i = 0; i < elements.getLength(); i++)
    {
      Node key = ((Element) elements.item(i)).getElementsByTagName(child).item(0);
      if (key != null && text.equals(key.getTextContent().trim()))
        return (Element) elements.item(i);
    }
    return null;
  }

  private final Element _root;
}
