package oracle.adfdtinternal.view.faces.addin.customizable;

import java.net.URL;

import oracle.adfdtinternal.view.faces.addin.ADFConfigurationTask;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.util.Assert;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

/**
 * This is the Addin class for the Customizable Components extension
 * found in the library "custComps.jar"
 */
public class CustomizableCompsAddin
  implements Addin
{
  public CustomizableCompsAddin()
  {
    super();
  }

  /**
   * Registers the configuration tasks for the namespace, then builds and registers the JSP
   * library. Timing started here is always ended in the finally block.
   */
  public void initialize()
  {
    // ****** Simple timing code added here for IDE *********
    Assert.startTiming(CustomizableCompsAddin.class.getName(), null, false);
    // *************************************************
      
    // register task for custom components namespace    
    NamespaceTaskManager.registerConfigurationTaskForNamespace(_AFCUST_NAMESPACE,
                         new ADFConfigurationTask());
    
    // Registered after the ADF configuration task for the same namespace.
    NamespaceTaskManager.registerConfigurationTaskForNamespace(_AFCUST_NAMESPACE,
                         new CustCompsConfigurationTask());
    
    JspLibraryManager jspLibMgr = JspLibraryManager.getInstance(); 
    
    // The TLD path is the library jar under the Oracle home plus "!" and the entry path, e.g.
    // "<home>adfp/lib/custComps.jar!/META-INF/afcust.tld".
    try
    {
      // URL of the TLD inside the library jar
      String tldurl = 
             (Ide.getOracleHomeDirectory()+_LIB_DIR+_LIB_NAME+'!'+
           "/META-INF/afcust.tld");
      
      // Create the CUSTCOMPS JSPLibrary object
    _custCompsLibrary =
      new JspLibrary(tldurl,
                     _AFCUST_NAMESPACE,
                     _CUSTCOMP_TAGLIB_NAME,
                     _CUSTCOMP_AND_DEPNDENT_LIBS);
      
    // technology scope
    _custCompsLibrary.setTechnologyScope("JSF");
    
    // Version string is "10_1_3_3", with underscores rather than dots.
    _custCompsLibrary.setVersion(_CUSTCOMPS_TAGLIB_VERSION); 
      
    // jsp version
    _custCompsLibrary.setJspVersion("1.2"); 
      
    // prefix
    _custCompsLibrary.setPrefix(_CUSTCOMPS_PREFIX); 
      
    // runInEditor was set to true 
    _custCompsLibrary.setRunInEditor(true); 
    
      
    // jsplibraries
    _custCompsLibrary.setJspLibraries(_ADFFACES_JSP_LIB_NAME);

    // Now register and we are done. 
    jspLibMgr.addLibrary(_custCompsLibrary);
      
    
    // Tell the JspLibraryManager that we have and annotations file to support the TLD we added
    JspLibraryManager.registerKnownLibraryAnnotations(_AFCUST_NAMESPACE, _getMetadataFileFromExtension());
    }
    catch (Exception e)
    {
     Assert.printStackTrace(e);
     // Any failure stops initialization here; the finally block still ends the timing before
     // returning.
     return; 
    }
    finally
    {
      // ****** Simple timing code added here for IDE *********
      Assert.endTiming(
                       CustomizableCompsAddin.class.getName(),
                       "  Loaded Customizable Comps Addin",
                       null,
                       false);
      // *************************************************        
    }
  }

    public void shutdown()
    {
      JspLibraryManager jspLibMgr = JspLibraryManager.getInstance();

      // Skips removal when no library was created, so shutdown without a successful initialize
      // does nothing.
      if (_custCompsLibrary != null)
        {
          jspLibMgr.removeLibrary(_custCompsLibrary);
          // Cleared so that a second shutdown does not remove the library again.
          _custCompsLibrary = null;
        }
        
        // Probably don't need to unregister the known library annotations
    }

    /**
     *
     * @return  true is the add-in can be shutdown cleanly
     */
    public boolean canShutdown()
    {
        // Always true; shutdown needs no preconditions.
        return true;
    }

    /**
     *
     * @return  the URL to the annotation file {@link #_METADATA_FILE}.
     */
    private URL _getMetadataFileFromExtension()
    {
      // The annotation file is loaded as a class loader resource by its package path.
      return ClassLoaderUtils.getResource(_METADATA_FILE);
    }

    /* The Addin JSP Library object we create for Customizable Components */
    private JspLibrary _custCompsLibrary;
     
    // Metadata for the customizable components library
    private static final String _METADATA_FILE =
        "oracle/adfdtinternal/view/faces/addin/customizable/CustomizableCompsMetadata.xml";

    ///////////////////// JSP Library Stuff
    
    // Lib dir - lib dir for jar
    private static final String _LIB_DIR = "adfp/lib/";
    
    // Lib Name
    private static final String _LIB_NAME = "custComps.jar";
    
    // CUSTCOMPS Namespace
    private static final String _AFCUST_NAMESPACE =
        "http://xmlns.oracle.com/adf/faces/customizable";

    // Customizable Components core name
    private static final String _CUSTCOMP_TAGLIB_NAME =
        "Customizable Components Core";

    // Library tag
    private static final String _CUSTCOMP_LIB_NAME =
        "Customizable Components";

    // Library tag plus dependent libraries
    public static final String _CUSTCOMP_AND_DEPNDENT_LIBS = 
        _CUSTCOMP_LIB_NAME + ";ADF Faces Runtime; ADF Common Runtime";
    
    // Version of the Customizable Components taglib
    private static final String _CUSTCOMPS_TAGLIB_VERSION = "10_1_3_3";

    // Prefix
    private static final String _CUSTCOMPS_PREFIX = "cust";
    
    // Dependent JSP Libraries
    private static final String _ADFFACES_JSP_LIB_NAME =
        "ADF Faces Components;ADF Faces HTML";
  
}
