/*
 * Stand-in for the maker's FishEye and Crucible script bundle, which is not to be had: only the
 * members that the pages call, built on jQuery and jQuery UI.
 */
AJS.FECRU = {
    AJAX: {
        /** Shows a busy sign in the element with that id. */
        startSpin: function (id) {
            var element = document.getElementById(id), frames = "|/-\\", frame = 0;
            element.spinner = setInterval(function () {
                element.textContent = frames.charAt(frame++ % frames.length);
            }, 100);
        },

        stopSpin: function (element) {
            clearInterval(element.spinner);
            element.textContent = "";
        },

        /** Posts params to url and calls done with the JSON answer. */
        ajaxDo: function (url, params, done) {
            AJS.$.ajax({url: url, type: "POST", data: params, dataType: "json", success: done});
        }
    }
};

AJS.FE = {
    /** The page is at least as high as the window. */
    setupPageFillHeight: function () {
        var fill = function () {
            AJS.$("#atlas").css("min-height", AJS.$(window).height() - AJS.$("#footer").outerHeight(true));
        };
        AJS.$(window).resize(fill);
        fill();
    }
};

AJS.CRU = {
    DIALOG: {
        /** A dialog of that size, on jQuery UI's dialog; each call returns the dialog. */
        ajaxDialog: function (width, height) {
            var $dialog = AJS.$("<div></div>").dialog({autoOpen: false, modal: true, width: width, height: height});
            var buttons = [];
            var dialog = {
                addHeader: function (text) {
                    $dialog.dialog("option", "title", text);
                    return dialog;
                },
                addPanel: function (title, html) {
                    AJS.$('<div class="dialog-panel"></div>').data("title", title).html(html).hide().appendTo($dialog);
                    return dialog;
                },
                addButton: function (label, fn) {
                    buttons.push({text: label, click: function () {
                        fn(dialog);
                    }});
                    $dialog.dialog("option", "buttons", buttons);
                    return dialog;
                },
                gotoPanel: function (index) {
                    $dialog.children(".dialog-panel").hide().eq(index).show();
                    return dialog;
                },
                show: function () {
                    $dialog.dialog("open");
                    return dialog;
                },
                remove: function () {
                    $dialog.dialog("destroy").remove();
                }
            };
            return dialog;
        }
    },

    UTIL: {
        /** True on a review's own page, /cru/{permaId}. */
        isReviewPage: function () {
            return /\/cru\/[^\/]+\/?$/.test(location.pathname);
        },

        /** The base of the JSON routes. */
        jsonUrlBase: function () {
            return fishEyePageContext + "/json";
        }
    },

    CREATE: {
        changed: false,

        markChanged: function () {
            AJS.CRU.CREATE.changed = true;
        },

        /**
         * The moderator and the author can't be reviewers: their boxes are unchecked and disabled,
         * every other box enabled.
         */
        validateTeamSelection: function () {
            var $form = AJS.$("#editDetailsForm");
            var team = [$form.find("select[name=newModerator]").val(), $form.find("select[name=newAuthor]").val()];
            $form.find("input[name=reviewers]").each(function () {
                var inTeam = AJS.$.inArray(this.value, team) >= 0;
                AJS.$(this).prop("disabled", inTeam);
                if (inTeam) {
                    AJS.$(this).prop("checked", false);
                }
            });
        }
    }
};
