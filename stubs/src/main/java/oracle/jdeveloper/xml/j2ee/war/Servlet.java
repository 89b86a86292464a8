// Stand-in for the IDE's class: a servlet element of web.xml.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class Servlet
{
  Servlet(Element element)
  {
    _element = element;
  }

  public void addInitParam(String name, String value)
  {
    WebApp.add(_element, "init-param", "param-name", name, "param-value", value);
  }

  public void setLoadOnStartup(Integer order)
  {
    new ElementList(_element, "load-on-startup").add(order.toString());
  }

  private final Element _element;
}
