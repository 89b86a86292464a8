package oracle.adfdtinternal.view.faces.addin.customizable.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for cust metadata labels.
 */
public class MetadataBundle extends ListResourceBundle
{
    public MetadataBundle()
    {
    }

    /**
     * Returns the internal contents for this bundle.
     * @return    the contents for the bundle.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. Keys must match those in the Japanese
        // bundle so lookups fall back to these entries.
        return contents;
    }

    /* The internal contents for this bundle. */
    static final Object[][] contents =
    {
        { MetadataBundle.CORE_GROUP, "Core" },

        { MetadataBundle.ACTIONS_GROUP, "Actions" },

        { MetadataBundle.CUSTCOMPS_PALETTE_PAGE, "Customizable Components Core" },
    };
    
    /** Key for the core group */
    public static final String CORE_GROUP = "CORE_GROUP";

    /** Key for the actions group */
    public static final String ACTIONS_GROUP  = "ACTIONS_GROUP";

    /** Key for the cust palette page */
    public static final String CUSTCOMPS_PALETTE_PAGE  = "CUSTCOMPS_PALETTE_PAGE";
    
}
