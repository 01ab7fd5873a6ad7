/*
 * Stand-in for the maker's AUI script bundle, which is not to be had: AJS with AJS.$, the jQuery
 * that the pages call, and jQuery UI with its style sheet. Both come from their webjars, served
 * beside this file (see the jetty-maven-plugin in pom.xml).
 */
var AJS = {};

(function () {
    var base = document.currentScript.src.replace(/[^\/]*$/, "");
    document.write('<link type="text/css" rel="stylesheet" href="' + base + 'jquery-ui/1.13.2/jquery-ui.min.css">'
        + '<script type="text/javascript" src="' + base + 'jquery/3.7.1/jquery.min.js"><\/script>'
        + '<script type="text/javascript" src="' + base + 'jquery-ui/1.13.2/jquery-ui.min.js"><\/script>'
        + '<script type="text/javascript">AJS.$ = jQuery;<\/script>');
})();
