// Stand-in for the simulation runtime library: video capture of a view, which nothing here starts.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
