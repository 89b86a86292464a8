// Stand-in for the IDE's class: a context on a project.
package oracle.ide;

import oracle.ide.model.Project;

public class Context
{
  public Context(Project project)
  {
    _project = project;
  }

  public Project getProject()
  {
    return _project;
  }

  private final Project _project;
}
