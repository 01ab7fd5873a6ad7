/*
 * Stand-in for the maker's bundle of jQuery plug-ins, which is not to be had: only what the pages
 * call. scrollTo is jquery.scrollTo from its webjar, served beside this file (see pom.xml); the
 * autocomplete of the edit details dialog, .autocomplete(rowsOrUrl, options).result(handler), is
 * written here on jQuery UI's autocomplete widget.
 */
document.write('<script type="text/javascript" src="' + document.currentScript.src.replace(/[^\/]*$/, "")
    + 'jquery.scrollTo/2.1.1/jquery.scrollTo.min.js"><\/script>');

(function ($) {
    var widget = $.ui.autocomplete;

    /**
     * Offers the rows that match the typed text: rows is an array, or a URL that is asked with the
     * text as q and answers the matching rows. options.formatItem gives a row's HTML in the list,
     * options.formatResult the text a chosen row leaves in the field.
     */
    $.fn.autocomplete = function (rows, options) {
        var text = function (row) {
            return $("<div>").html(options.formatItem(row)).text().toLowerCase();
        };
        var offer = function (found, response) {
            response($.map(found.slice(0, options.maxItemsToShow || found.length), function (row) {
                return {value: options.formatResult(row), row: row};
            }));
        };
        return this.each(function () {
            var input = this;
            var list = widget({
                minLength: options.minChars || 1,
                classes: {"ui-autocomplete": options.resultsClass || "ac_results"},
                source: typeof rows === "string" ? function (request, response) {
                    $.getJSON(rows, {q: request.term}, function (found) {
                        offer(found, response);
                    });
                } : function (request, response) {
                    var term = request.term.toLowerCase();
                    offer($.grep(rows, function (row) {
                        var at = text(row).indexOf(term);
                        return options.matchContains ? at >= 0 : at === 0;
                    }), response);
                },
                select: function (event, ui) {
                    $(input).val(ui.item.value).trigger("result", [ui.item.row]);
                    return false;
                }
            }, input);
            list._renderItem = function (ul, item) {
                return $("<li>").append($("<div>").html(options.formatItem(item.row))).appendTo(ul);
            };
            if (options.width) {
                list._resizeMenu = function () {
                    this.menu.element.outerWidth(options.width);
                };
            }
        });
    };

    /** Calls handler(event, row) when a row is chosen. */
    $.fn.result = function (handler) {
        return this.on("result", handler);
    };
})(jQuery);
