// Stand-in for the IDE's class: the child elements of one name under a DOM element.
package oracle.javatools.xml.bind;

import org.w3c.dom.Element;

public class ElementList
{
  public ElementList(Element parent, String name)
  {
    _parent = parent;
    _name = name;
  }

  /** Appends a child element of this list's name holding the text. */
  public Element add(String text)
  {
    Element child = _parent.getOwnerDocument().createElement(_name);
    child.setTextContent(text);
    _parent.appendChild(child);
    return child;
  }

  private final Element _parent;
  private final String _name;
}
