// Stand-in for the IDE's class: start-up timing and error printing.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Assert
{
  public static void startTiming(String key, Object unused, boolean flag)
  {
    _starts.put(key, System.currentTimeMillis());
  }

  public static void endTiming(String key, String message, Object unused, boolean flag)
  {
    System.out.println(message + " (" + (System.currentTimeMillis() - _starts.remove(key)) + " ms)");
  }

  public static void printStackTrace(Throwable t)
  {
    t.printStackTrace();
  }

  private static final Map<String, Long> _starts = new HashMap<String, Long>();
}
