// Stand-in for the IDE's class: what the launcher calls on an add-in.
package oracle.ide;

public interface Addin
{
  void initialize();

  boolean canShutdown();

  void shutdown();
}
