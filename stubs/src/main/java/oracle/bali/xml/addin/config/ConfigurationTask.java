// Stand-in for the IDE's class: a task that configures a project for a namespace.
package oracle.bali.xml.addin.config;

import java.util.Map;

import oracle.ide.model.Project;

public abstract class ConfigurationTask
{
  protected abstract void configureProjectImpl(Project project, Map params) throws Exception;

  public abstract String getTaskDescription();
}
