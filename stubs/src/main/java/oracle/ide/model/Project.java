// Stand-in for the IDE's class: a project is its folder.
package oracle.ide.model;

import java.io.File;

public class Project
{
  public Project(File dir)
  {
    _dir = dir.toPath().toAbsolutePath().normalize().toString();
  }

  /** The absolute path of the project folder, with no trailing separator. */
  public String getBaseDirectory()
  {
    return _dir;
  }

  private final String _dir;
}
