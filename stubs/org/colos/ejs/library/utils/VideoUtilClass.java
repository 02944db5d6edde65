// Stand-in for the EJS runtime library: no video tool is available.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
