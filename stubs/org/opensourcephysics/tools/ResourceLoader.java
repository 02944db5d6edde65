// Stand-in for Open Source Physics: finds a resource as given or under a search path, in the class path, as a file or as a URL.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.*;

/**
 * getResource gives a URL here, where Open Source Physics gives a Resource.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  // The URL of the first match, or null.
  public static URL getResource(String name) {
    List<String> candidates = new ArrayList<>(List.of(name));
    for (String path : searchPaths) candidates.add(path + name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getClassLoader().getResource(candidate);
      if (url != null) return url;
      try {
        java.io.File file = new java.io.File(candidate);
        if (file.isFile()) return file.toURI().toURL();
        url = new URL(candidate.replace(" ", "%20"));
        url.openStream().close();
        return url;
      } catch (java.io.IOException exc) { } // not there; try the next
    }
    return null;
  }
}
