// Stand-in for the IDE's class: a project's public_html/WEB-INF/web.xml, held as a DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebAppNode
{
  private WebAppNode(File file, Document document)
  {
    _file = file;
    _document = document;
  }

  /** Loads the project's web.xml, or starts a new web-app 2.4 document when there is none. */
  public static WebAppNode findOrCreateIn(Project project) throws Exception
  {
    File file = new File(project.getBaseDirectory(), "public_html/WEB-INF/web.xml");
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    if (!file.exists())
    {
      Document document = builder.newDocument();
      Element root = document.createElement("web-app");
      root.setAttribute("xmlns", "http://java.sun.com/xml/ns/j2ee");
      root.setAttribute("version", "2.4");
      document.appendChild(root);
      return new WebAppNode(file, document);
    }
    Document document = builder.parse(file);
    // Blank text is dropped, so that the indenting on commit does not pile up blank lines.
    NodeList blanks = (NodeList) XPathFactory.newInstance().newXPath()
      .evaluate("//text()[not(normalize-space())]", document, XPathConstants.NODESET);
    for (int i = 0; i < blanks.getLength(); i++)
      blanks.item(i).getParentNode().removeChild(blanks.item(i));
    return new WebAppNode(file, document);
  }

  public WebApp getWebApp()
  {
    return new WebApp(_document.getDocumentElement());
  }

  /** Writes the file, indented, creating its folders. */
  public void commit() throws Exception
  {
    _file.getParentFile().mkdirs();
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    transformer.transform(new DOMSource(_document), new StreamResult(_file));
  }

  private final File _file;
  private final Document _document;
}
