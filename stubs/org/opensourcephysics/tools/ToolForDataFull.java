// Stand-in for Open Source Physics: the full variant of the data tool.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
