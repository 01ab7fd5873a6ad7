/*
 * Writes an anchor to the user's page under the context path. Inside it go an optional avatar
 * image, keyed by the MD5 of the e-mail address, and the escaped display name. By default the
 * flags show the text, show no avatar and keep the hover, and the avatar size is 16.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.user.FEUser;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.taglibs.standard.functions.Functions;

/**
 * A link to a user: the user's avatar (gravatarimg, from the e-mail address), the display name, or
 * both. Unless noHover, the link shows the user's card on hover.
 */
public final class linkToUser_tag extends SimpleTagSupport {
    private FEUser user;
    private Boolean showText = true;
    private Boolean showAvatar = false;
    private Boolean noHover = false;
    private Integer avatarSize = 16;

    public void setUser(FEUser user) {
        this.user = user;
    }

    public void setShowText(Boolean showText) {
        this.showText = showText;
    }

    public void setShowAvatar(Boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setNoHover(Boolean noHover) {
        this.noHover = noHover;
    }

    public void setAvatarSize(Integer avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void doTag() throws IOException {
        // Without a user nothing is written, not even an empty anchor.
        if (user == null)
            return;
        JspWriter out = getJspContext().getOut();
        out.write("<a href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext) getJspContext(), null));
        // The user name is URL-encoded as UTF-8 so it stays one path segment. The userHover class
        // is added unless noHover is true.
        out.write("/user/" + URLEncoder.encode(user.getUserName(), "UTF-8") + "\" class=\"linkToUser" + (noHover ? "" : " userHover") + "\">");
        if (showAvatar) {
            // avatarSize goes into the s parameter and into the width and height alike. The & is
            // written as &amp; because it sits inside an HTML attribute.
            out.write("<img class=\"avatar\" src=\"https://www.gravatar.com/avatar/" + md5(user.getEmail()) + "?s=" + avatarSize
                    + "&amp;d=mm\" width=\"" + avatarSize + "\" height=\"" + avatarSize + "\" alt=\"\">");
        }
        if (showText)
            out.write(Functions.escapeXml(user.getDisplayName()));
        out.write("</a>");
    }

    /** The hex MD5 of the trimmed, lower-cased e-mail address, as the avatar service keys it. */
    private static String md5(String email) {
        try {
            // Lower-casing with Locale.ENGLISH keeps the hash independent of the server locale, so
            // the same address always gives the same key.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(email).trim().toLowerCase(Locale.ENGLISH).getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a non-negative number and %032x pads with zeros, so the
            // hex is 32 characters even when the leading bytes are small.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
