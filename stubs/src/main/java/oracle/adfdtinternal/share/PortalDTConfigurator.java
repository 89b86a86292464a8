// Stand-in for the IDE's class: the ADF config (.adf/META-INF/adf-config.xml) of a project.
package oracle.adfdtinternal.share;

import java.io.File;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class PortalDTConfigurator
{
  private PortalDTConfigurator(Project project)
  {
    _project = project;
  }

  public static PortalDTConfigurator getOrCreatePortalDTConfigurator(Context context)
  {
    return new PortalDTConfigurator(context.getProject());
  }

  /** Writes an empty ADF config when the project has none, and returns its file. */
  public File getOrCreateADFConfig() throws Exception
  {
    File file = new File(_project.getBaseDirectory(), ".adf/META-INF/adf-config.xml");
    if (!file.exists())
    {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\"/>\n").getBytes("UTF-8"));
    }
    return file;
  }

  private final Project _project;
}
