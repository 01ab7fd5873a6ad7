/*
 * Stand-in for the maker's admin script, which is not to be had: only what the backup progress
 * page calls.
 */
AJS.FE.ADMIN = {
    /** The address of the admin actions. */
    urlBase: function () {
        return fishEyePageContext + "/admin/";
    }
};
