// Stand-in for the IDE's class: the ADF Faces design-time's own task. Its set-up of a project
// belongs to the IDE and is not rebuilt here.
package oracle.adfdtinternal.view.faces.addin;

import java.util.Map;

import oracle.bali.xml.addin.config.ConfigurationTask;
import oracle.ide.model.Project;

public class ADFConfigurationTask
  extends ConfigurationTask
{
  protected void configureProjectImpl(Project project, Map params)
  {
  }

  public String getTaskDescription()
  {
    return "Configuring project for ADF Faces";
  }
}
