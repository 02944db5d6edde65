// Stand-in for the EJS runtime library: no external application is linked, so there is nothing to reset.
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() { }
}
