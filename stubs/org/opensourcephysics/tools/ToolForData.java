// Stand-in for the simulation runtime library: the tool that a view's data would be handed to.
package org.opensourcephysics.tools;

public class ToolForData {
  /** Nothing here hands data to a tool. */
  public static void setTool(ToolForData tool) { }
}
