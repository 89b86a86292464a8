// Stand-in for the IDE's class: a context on a project.
package oracle.ide;

import oracle.ide.model.Project;

public class Context
{
  private Context(Project project)
  {
    _project = project;
  }

  /** A context on the IDE's active project. */
  public static Context newIdeContext()
  {
    return new Context(Ide.getActiveProject());
  }

  public Project getProject()
  {
    return _project;
  }

  private final Project _project;
}
