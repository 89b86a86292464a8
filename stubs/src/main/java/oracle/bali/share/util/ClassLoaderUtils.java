// Stand-in for the IDE's class: resources through the thread's context class loader.
package oracle.bali.share.util;

import java.net.URL;

public class ClassLoaderUtils
{
  public static URL getResource(String name)
  {
    return Thread.currentThread().getContextClassLoader().getResource(name);
  }
}
