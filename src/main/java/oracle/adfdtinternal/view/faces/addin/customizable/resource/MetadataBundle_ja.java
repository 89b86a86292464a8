package oracle.adfdtinternal.view.faces.addin.customizable.resource;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for cust metadata labels.
 */
public class MetadataBundle_ja extends ListResourceBundle
{
    public MetadataBundle_ja()
    {
    }

    /**
     * Returns the internal contents for this bundle.
     * @return    the contents for the bundle.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. Keys match the base bundle, so any key
        // missing here is resolved from the parent bundle for the Japanese locale.
        return contents;
    }


    /* The internal contents for this bundle. */
    static final Object[][] contents =
    {
        { MetadataBundle_ja.CORE_GROUP, "\u30B3\u30A2" },

        { MetadataBundle_ja.ACTIONS_GROUP, "\u51E6\u7406" },
      
        { MetadataBundle_ja.CUSTCOMPS_PALETTE_PAGE, 
          "\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u53EF\u80FD\u30B3\u30F3\u30DD\u30FC" + 
           "\u30CD\u30F3\u30C8\u30FB\u30B3\u30A2" },
        
    };
    
    /** Key for the core group */
    public static final String CORE_GROUP = "CORE_GROUP";

    /** Key for the actions group */
    public static final String ACTIONS_GROUP  = "ACTIONS_GROUP";
 
    /** Key for the cust palette page */
    public static final String CUSTCOMPS_PALETTE_PAGE  = "CUSTCOMPS_PALETTE_PAGE";
    
}
