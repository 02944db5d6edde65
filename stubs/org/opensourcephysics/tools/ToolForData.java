// Stand-in for Open Source Physics: the data tool; the stand-in has none to show.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) { }
}
