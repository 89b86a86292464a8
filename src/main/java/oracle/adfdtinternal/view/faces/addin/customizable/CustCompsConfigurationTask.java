package oracle.adfdtinternal.view.faces.addin.customizable;

import java.io.File;
import java.util.Map;

import oracle.adfdt.view.faces.ADFFacesDTUtils;
import oracle.adfdtinternal.share.PortalDTConfigurator;
import oracle.bali.xml.addin.config.ConfigurationTask;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Configuration task for Customizable Components.
 */
public class CustCompsConfigurationTask
  extends ConfigurationTask
{
  public CustCompsConfigurationTask()
  {
    super();
  }

  /**
   * Called to configure the project.
   *
   * @param project
   * @param params  - key/value pairs
   * @throws java.lang.Exception
   */
  protected void configureProjectImpl(Project project, Map params) throws Exception
  {
    
    // Edits web.xml first and then makes sure the ADF configuration exists; the params map is not
    // read by either step.
    configureWebXmlForCustComps(project);  
    configureADFConfigXML(project);
  }

 /**
  * returns the description for this task
  */    
  public String getTaskDescription()
  {
   return "Configuring project for Customizable Components";  
  }

    /**
     * Configure the Servlet, ServletMapping, Filter and FilterMapping in the
     * web.xml. Also set the ADF Faces configuration parameter
     * for the change-persistence mechanism to be Hybrid
     *
     * @param project The project to configure
     * @throws Exception
     */
  protected void configureWebXmlForCustComps(Project project) throws Exception
  {
    // Gives the project a web.xml node if it has none, so every lookup below works on an existing
    // WebApp.
    final WebAppNode webAppNode = WebAppNode.findOrCreateIn(project);
    final WebApp webApp = webAppNode.getWebApp();

    Servlet servlet;
    // The servlet is added only when no servlet of this name exists; an existing one keeps its own
    // init params and load order, so running the task again adds no duplicate.
    if (webApp.findServlet(JSP_SERVLET_NAME) == null)
    {
      servlet =
        webApp.addServlet(JSP_SERVLET_NAME, JSP_SERVLET_CLASS_NAME, false);
      servlet.addInitParam(TAGS_REUSE_DEFAULT_PARAM,
                           TAGS_REUSE_DEFAULT_PARAM_VALUE);
      servlet.addInitParam(CHECK_PAGE_SCOPE_PARAM,
                           CHECK_PAGE_SCOPE_PARAM_VALUE);
      servlet.addInitParam(DEBUG_MODE_PARAM, DEBUG_MODE_PARAM_VALUE);
      servlet.addInitParam(PAGE_PROVIDER_PARAM, PAGE_PROVIDER_PARAM_VALUE);
      servlet.addInitParam(PAGE_REPOSITORY_PARAM, PAGE_REPOSITORY_PARAM_VALUE);
      // A load-on-startup of 1 has the container load this servlet when the application starts
      // rather than on the first request.
      servlet.setLoadOnStartup(Integer.valueOf("1"));
    }

    // The mapping is looked up by URL pattern, so an existing mapping of this pattern to another
    // servlet is left in place.
    if (webApp.findServletMapping(JSP_SERVLET_URL_PATTERN) == null)
    {
      webApp.addServletMapping(JSP_SERVLET_NAME, JSP_SERVLET_URL_PATTERN);
    }

    if (webApp.findFilter(MDS_FILTER_NAME) == null)
    {
      webApp.addFilter(MDS_FILTER_NAME, MDS_FILTER_CLASS);
    }

    FilterMapping filterMapping;

    // The lookup is by filter name; an existing mapping keeps its dispatchers. A new one applies
    // the filter to direct, forwarded and included requests to the JSP servlet.
    if (webApp.findFilterMapping(MDS_FILTER_NAME) == null)
    {
      filterMapping =
        webApp.addFilterMappingServletName(MDS_FILTER_NAME, JSP_SERVLET_NAME);
      ElementList dispatchers = filterMapping.getDispatchers();
      dispatchers.add("FORWARD");
      dispatchers.add("INCLUDE");
      dispatchers.add("REQUEST");
    }

    // add the MDS root context param
    String projectPath = project.getBaseDirectory();
    // Takes the last segment of the project's base directory, e.g. "/work/MyProj" gives
    // "MyProj" and the param value "/MyProj/public_html". With no separator, lastIndexOf gives -1
    // and the whole path is used.
    String projectName = 
      projectPath.substring(projectPath.lastIndexOf(File.separatorChar)+1 );
    webApp.addContextParam(MDS_WEB_APP_ROOT, 
                       "/"+projectName+MDS_WEB_APP_ROOT_VALUE);

    // Commit the WebXMLNode
    webAppNode.commit();

   // Set attribute configuring Hybrid persistence
    // as the default change persistence mechanism    
    ADFFacesDTUtils.setConfigurationParameter(
                    project, 
                    "oracle.adf.view.faces.CHANGE_PERSISTENCE", 
                    CHG_PERSISTENCE_HYBRID);


  }

  /**
   * Writes out ADFConfig.xml
   *
   * @param project The project to configure
   * @throws Exception
   */
  protected void configureADFConfigXML(Project project) throws Exception
  {
    // A context on the project being configured, which need not be the IDE's active project.
    Context context = new Context(project);
    PortalDTConfigurator configurator = 
            PortalDTConfigurator.getOrCreatePortalDTConfigurator(context);
    
    // Called only to make sure the ADF config exists; the returned object is not used.
    configurator.getOrCreateADFConfig();
    
  } 
      
  // JSP Servlet definition 
  public static final String JSP_SERVLET_CLASS_NAME = "oracle.jsp.runtimev2.JspServlet";
  /**
   * This name ties together the servlet, its URL mapping and the MDS filter mapping, so it must
   * stay the same in all three.
   */
  public static final String JSP_SERVLET_NAME = "jsp2";
  public static final String JSP_SERVLET_URL_PATTERN = "*.jspx";

  // Parameters for the JSP Servlet
  public static final String TAGS_REUSE_DEFAULT_PARAM = "tags_reuse_default";
  public static final String TAGS_REUSE_DEFAULT_PARAM_VALUE = "none";
  public static final String CHECK_PAGE_SCOPE_PARAM = "check_page_scope";
  public static final String CHECK_PAGE_SCOPE_PARAM_VALUE = "true";
  public static final String DEBUG_MODE_PARAM = "debug_mode";
  public static final String DEBUG_MODE_PARAM_VALUE = "false";
  public static final String PAGE_PROVIDER_PARAM = "page_provider";
  public static final String PAGE_PROVIDER_PARAM_VALUE = "oracle.mds.jsp.MDSJSPProvider";
  public static final String PAGE_REPOSITORY_PARAM = "page_repository";
  public static final String PAGE_REPOSITORY_PARAM_VALUE = "oracle.mds.jsp.MDSJSPProvider";

  // MDS Filter definition
  public static final String MDS_FILTER_NAME = "mdsFilter";
  public static final String MDS_FILTER_CLASS = "oracle.mds.jsp.MDSJSPFilter";

  // MDS web-app-root context parameter 
  public static final String MDS_WEB_APP_ROOT = "oracle.mds.web-app-root";  
  /**
   * Appended after "/" and the project name to form the web-app-root value.
   */
  public static final String MDS_WEB_APP_ROOT_VALUE = "/public_html";

  // Hybrid ChangeManager
  private static final String CHG_PERSISTENCE_HYBRID = "oracle.adfinternal.view.faces.change.HybridChangeManager";
}
