// Stand-in for the EJS runtime library: no translations are available.
package org.colos.ejs.library.utils;

public class TranslatorUtilClass {
  public TranslatorUtilClass(org.colos.ejs.library.Simulation simulation) { }
}
