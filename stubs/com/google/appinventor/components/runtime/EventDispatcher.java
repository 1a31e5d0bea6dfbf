// Stand-in for the component framework's EventDispatcher: routes component events to the delegates registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new LinkedHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registry.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registry.get(delegate).get(eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Every registered delegate gets each event in this stub, unlike App Inventor, which
    // dispatches only to the component's own dispatch delegate.
    for (Map.Entry<HandlesEventDispatching, Map<String, Set<String>>> entry : new ArrayList<>(registry.entrySet())) {
      boolean delegateHandled = false;
      for (String componentName : new ArrayList<>(entry.getValue().getOrDefault(eventName, Set.of()))) {
        delegateHandled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
      }
      entry.getKey().dispatchGenericEvent(component, eventName, !delegateHandled, args);
      handled |= delegateHandled;
    }
    return handled;
  }
}
