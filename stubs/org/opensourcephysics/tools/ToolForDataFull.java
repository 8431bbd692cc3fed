// Stand-in for the simulation runtime library: the full data tool, which nothing here opens.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
