// Stand-in for the IDE's class: ADF Faces parameters are context params of the project's web.xml.
package oracle.adfdt.view.faces;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class ADFFacesDTUtils
{
  public static void setConfigurationParameter(Project project, String name, String value)
    throws Exception
  {
    WebAppNode node = WebAppNode.findOrCreateIn(project);
    node.getWebApp().addContextParam(name, value);
    node.commit();
  }
}
