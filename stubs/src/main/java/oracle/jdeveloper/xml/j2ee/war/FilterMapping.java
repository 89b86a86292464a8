// Stand-in for the IDE's class: a filter-mapping element of web.xml.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class FilterMapping
{
  FilterMapping(Element element)
  {
    _element = element;
  }

  public ElementList getDispatchers()
  {
    return new ElementList(_element, "dispatcher");
  }

  private final Element _element;
}
