// Stand-in for the simulation runtime library: finds resources under search paths on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> paths = new ArrayList<>();

  public static void addSearchPath(String path) { paths.add(path); }

  /** The named resource under the first search path that holds it, or null. */
  public static URL getResource(String name) {
    for (String path : paths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) return url;
    }
    return null;
  }
}
