/*
 * A mutable, unsynchronised static list; entries added to it at run time are seen process-wide.
 */
package com.welvenor.baselibrary.config.route;

import java.util.ArrayList;
import java.util.List;

/**
 * H5 paths that the web screen opens in place (in its own web view) when a page asks for them;
 * any other path opens a new web screen. Empty by default.
 */
public class RouteConfig {

    public static final List<String> routes = new ArrayList<>();
}
