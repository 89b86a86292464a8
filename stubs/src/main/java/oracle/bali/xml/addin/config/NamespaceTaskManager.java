// Stand-in for the IDE's class: the configuration tasks of each namespace, in registration order.
package oracle.bali.xml.addin.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Project;

public class NamespaceTaskManager
{
  public static void registerConfigurationTaskForNamespace(String namespace, ConfigurationTask task)
  {
    List<ConfigurationTask> tasks = _tasks.get(namespace);
    if (tasks == null)
    {
      tasks = new ArrayList<ConfigurationTask>();
      _tasks.put(namespace, tasks);
    }
    tasks.add(task);
  }

  public static List<ConfigurationTask> getConfigurationTasksForNamespace(String namespace)
  {
    List<ConfigurationTask> tasks = _tasks.get(namespace);
    return tasks == null ? Collections.<ConfigurationTask>emptyList() : tasks;
  }

  /** Runs the namespace's tasks on the project, in order, as the IDE does when a page first uses it. */
  public static void configureProjectForNamespace(Project project, String namespace, Map params)
    throws Exception
  {
    for (ConfigurationTask task : getConfigurationTasksForNamespace(namespace))
    {
      System.out.println(task.getTaskDescription());
      task.configureProjectImpl(project, params);
    }
  }

  private static final Map<String, List<ConfigurationTask>> _tasks =
    new HashMap<String, List<ConfigurationTask>>();
}
