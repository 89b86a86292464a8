/*
 * Checks the customizable components add-in in two ways: by calling its start and stop methods
 * directly, and by running the launcher `Ide.main` on a project folder. The launcher finds the
 * add-in through the class path, prints each JSP library and its palette labels, then runs every
 * configuration task of the library's namespace on the project. Both ways share the static task
 * and library registries, so the test looks at their last entries rather than at fixed positions.
 * The helpers capture what the launcher prints and read the web.xml it writes.
 */
package oracle.adfdtinternal.view.faces.addin.customizable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import oracle.adfdtinternal.view.faces.addin.ADFConfigurationTask;
import oracle.bali.xml.addin.config.ConfigurationTask;
import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The add-in, started, run and stopped as the IDE's launcher does it. */
class CustomizableCompsAddinTest
{
  /**
   * The namespace the add-in registers its tasks, library and palette annotations under; the
   * launcher runs the tasks of this namespace.
   */
  private static final String NAMESPACE = "http://xmlns.oracle.com/adf/faces/customizable";

  /**
   * JUnit gives each test its own empty temporary folder, which is used as the project folder or
   * as its parent.
   */
  @TempDir
  File dir;

  @Test
  void startRegistersTasksAndLibraryAndStopRemovesIt()
  {
    CustomizableCompsAddin addin = new CustomizableCompsAddin();
    addin.initialize();
    // Tasks are appended in registration order and may include tasks left from earlier launcher
    // runs, so only the last two are checked. The ADF Faces task must come before the add-in's own
    // task because the tasks run in list order.
    List<ConfigurationTask> tasks = NamespaceTaskManager.getConfigurationTasksForNamespace(NAMESPACE);
    assertInstanceOf(ADFConfigurationTask.class, tasks.get(tasks.size() - 2));
    assertInstanceOf(CustCompsConfigurationTask.class, tasks.get(tasks.size() - 1));
    // The manager's own list is returned, so `libraries` shows the removal that shutdown makes.
    List<JspLibrary> libraries = JspLibraryManager.getInstance().getLibraries();
    JspLibrary library = libraries.get(libraries.size() - 1);
    // `(?s)` lets `.*` match across lines, so the TLD may sit in a jar at any path and the
    // trailing library lines are not checked. The printed text is the failure message.
    assertTrue(library.toString().matches("(?s)JSP library Customizable Components Core\n" +
      "  namespace " + NAMESPACE + "\n  prefix cust\n  version 10_1_3_3\n  JSP 1.2\n  scope JSF\n" +
      "  run in editor true\n  TLD .*adfp/lib/custComps\\.jar!/META-INF/afcust\\.tld\n.*"), library.toString());
    assertTrue(JspLibraryManager.getKnownLibraryAnnotations(NAMESPACE).getPath()
                 .endsWith("/customizable/CustomizableCompsMetadata.xml"));

    assertTrue(addin.canShutdown());
    addin.shutdown();
    assertFalse(libraries.contains(library));
    // A snapshot taken after the first shutdown; a second shutdown must leave the list exactly as
    // it is.
    List<JspLibrary> left = new ArrayList<JspLibrary>(libraries);
    addin.shutdown();
    assertEquals(left, libraries);
  }

  @Test
  void paletteLabelsComeFromTheBundleInTheUsersLocale() throws Exception
  {
    // Labels appear in the document order of the metadata elements that carry a label. The bundle
    // is chosen by the default locale, which `run` sets.
    assertEquals(Arrays.asList("Customizable Components Core", "Core", "Actions"),
                 labels(run(dir, Locale.ENGLISH)));
    assertEquals(Arrays.asList("カスタマイズ可能コンポーネント・コア", "コア", "処理"),
                 labels(run(dir, Locale.JAPANESE)));
  }

  @Test
  void configuresANewProjectAndARunAgainDoublesNothing() throws Exception
  {
    // The folder does not exist yet; committing web.xml creates it.
    File project = new File(dir, "MyProj");
    String output = run(project, Locale.ENGLISH);
    // `\R` matches any line break, so the check holds whatever line separator `println` uses.
    assertTrue(output.matches("(?s).*Configuring project for ADF Faces\\R" +
                              "Configuring project for Customizable Components\\R.*"), output);
    File webXml = new File(project, "public_html/WEB-INF/web.xml");
    // `normalize-space` joins all the text under web-app in document order. This one string
    // therefore fixes both the values and the order of the servlet, its params, the mapping, the
    // filter and its dispatchers, and the context params.
    assertEquals("jsp2 oracle.jsp.runtimev2.JspServlet tags_reuse_default none check_page_scope true" +
                 " debug_mode false page_provider oracle.mds.jsp.MDSJSPProvider page_repository" +
                 " oracle.mds.jsp.MDSJSPProvider 1 jsp2 *.jspx mdsFilter oracle.mds.jsp.MDSJSPFilter" +
                 " mdsFilter jsp2 FORWARD INCLUDE REQUEST oracle.mds.web-app-root /MyProj/public_html" +
                 " oracle.adf.view.faces.CHANGE_PERSISTENCE" +
                 " oracle.adfinternal.view.faces.change.HybridChangeManager",
                 xpath(webXml, "normalize-space(/web-app)"));
    // The parser is not namespace-aware by default, so plain paths match even though web-app
    // declares `xmlns`.
    assertEquals("oracle.jsp.runtimev2.JspServlet", xpath(webXml, "/web-app/servlet/servlet-class"));
    assertTrue(new File(project, ".adf/META-INF/adf-config.xml").isFile());

    String first = new String(Files.readAllBytes(webXml.toPath()), "UTF-8");
    // A second run must leave the file byte for byte the same, so every element must be found
    // again rather than added twice.
    run(project, Locale.ENGLISH);
    assertEquals(first, new String(Files.readAllBytes(webXml.toPath()), "UTF-8"));
  }

  @Test
  void configuresTheProjectItIsGiven() throws Exception
  {
    // Called directly with null params and without the ADF Faces task, so the task must need
    // neither. For a folder named `abc`, the root is `/abc/public_html`.
    new CustCompsConfigurationTask().configureProjectImpl(new Project(dir), null);
    assertEquals("/" + dir.getName() + "/public_html", xpath(new File(dir, "public_html/WEB-INF/web.xml"),
                 "//context-param[param-name='oracle.mds.web-app-root']/param-value"));
    assertTrue(new File(dir, ".adf/META-INF/adf-config.xml").isFile());
  }

  @Test
  void anExistingJspServletKeepsItsOwnParams() throws Exception
  {
    File webXml = new File(dir, "public_html/WEB-INF/web.xml");
    webXml.getParentFile().mkdirs();
    // The servlet `jsp2` already exists, with its own class and one init param.
    Files.write(webXml.toPath(), ("<web-app><display-name>mine</display-name><servlet>" +
      "<servlet-name>jsp2</servlet-name><servlet-class>my.Jsp</servlet-class><init-param>" +
      "<param-name>debug_mode</param-name><param-value>true</param-value></init-param>" +
      "</servlet></web-app>").getBytes("UTF-8"));
    run(dir, Locale.ENGLISH);
    // The existing servlet is neither duplicated nor given more params, while the filter is still
    // added.
    assertEquals("1", xpath(webXml, "count(//servlet)"));
    assertEquals("jsp2 my.Jsp debug_mode true", xpath(webXml, "normalize-space(//servlet)"));
    assertEquals("mine", xpath(webXml, "/web-app/display-name"));
    assertEquals("mdsFilter", xpath(webXml, "/web-app/filter/filter-name"));
  }

  /** Runs the launcher on the project in the locale, and returns what it printed. */
  private static String run(File project, Locale locale) throws Exception
  {
    // Saved before anything changes, so that `finally` can restore both even if the launcher
    // throws.
    Locale savedLocale = Locale.getDefault();
    PrintStream savedOut = System.out;
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    Locale.setDefault(locale);
    // UTF-8 on both sides keeps the Japanese labels intact when the output is decoded below.
    System.setOut(new PrintStream(output, true, "UTF-8"));
    try
    {
      Ide.main(new String[] { project.getPath() });
    }
    finally
    {
      System.setOut(savedOut);
      Locale.setDefault(savedLocale);
    }
    return output.toString("UTF-8");
  }

  private static List<String> labels(String output)
  {
    List<String> labels = new ArrayList<String>();
    // Only the label lines the launcher indents are kept; output with none gives an empty list.
    for (String line : output.split("\\R"))
      if (line.startsWith("  palette label "))
        labels.add(line.substring("  palette label ".length()));
    return labels;
  }

  private static String xpath(File file, String expression) throws Exception
  {
    // The file is parsed again on each call, so the result reflects it as it is now on disk. The
    // result comes back as a string, so a count of one is `"1"`.
    return XPathFactory.newInstance().newXPath()
      .evaluate(expression, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
  }
}
