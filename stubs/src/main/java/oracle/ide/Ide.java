// Stand-in for the IDE's class. Its main is a launcher that does the IDE's part for the add-ins
// on the class path, on the project folder named by its argument.
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Ide
{
  /** The IDE's home: here the working directory, with a trailing separator. */
  public static String getOracleHomeDirectory()
  {
    return new File("").getAbsolutePath() + File.separator;
  }

  /**
   * Starts the add-ins named by each META-INF/extension.xml, prints each JSP library and its
   * palette labels, runs the configuration tasks of its namespace on the project folder args[0],
   * then shuts the add-ins down.
   */
  public static void main(String[] args) throws Exception
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    List<Addin> addins = new ArrayList<Addin>();
    for (URL extension : Collections.list(loader.getResources("META-INF/extension.xml")))
    {
      NodeList names = builder.parse(extension.toString()).getElementsByTagName("addin");
      for (int i = 0; i < names.getLength(); i++)
      {
        Addin addin = (Addin) loader.loadClass(names.item(i).getTextContent().trim()).newInstance();
        addin.initialize();
        addins.add(addin);
      }
    }
    Project project = new Project(new File(args[0]));
    for (JspLibrary library : new ArrayList<JspLibrary>(JspLibraryManager.getInstance().getLibraries()))
    {
      System.out.println(library);
      URL annotations = JspLibraryManager.getKnownLibraryAnnotations(library.getNamespaceURI());
      if (annotations != null)
      {
        Document document = builder.parse(annotations.toString());
        ResourceBundle bundle =
          ResourceBundle.getBundle(document.getDocumentElement().getAttribute("bundle"));
        NodeList elements = document.getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++)
        {
          String key = ((Element) elements.item(i)).getAttribute("label");
          if (key.length() > 0)
            System.out.println("  palette label " + bundle.getString(key));
        }
      }
      NamespaceTaskManager.configureProjectForNamespace(project, library.getNamespaceURI(),
                                                        new HashMap<String, Object>());
    }
    for (Addin addin : addins)
      if (addin.canShutdown())
        addin.shutdown();
  }
}
