// Stand-in for the simulation runtime library: the tool that a view's data would be handed to.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData data) { tool = data; }
}
