/*
 * Static helpers for two platform APIs: the map methods register one named property on a
 * view-inspection PropertyMapper and return the integer id the mapper assigns, and the apply
 * methods forward a value to a ShortcutInfo.Builder setter. Each map method fixes the property
 * name and its kind, object, boolean or int, while the caller supplies the attribute id, except
 * for imeOptions, maxWidth, textOff, textOn and thumb, which use fixed android.R.attr ids. The
 * class is abstract and has only static members.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.inspector.PropertyMapper;

public abstract class ViewInspectorMappers {
    /**
     * The returned id is what a caller keeps to write the property's value later; the string is
     * the label the property is registered under, so its spelling matters.
     */
    public static int mapTrackTint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("trackTint", resourceId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("trackTintMode", resourceId);
    }

    /**
     * mapBoolean registers a boolean-typed property, used here for flag attributes such as
     * showText and splitTrack.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("showText", resourceId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("splitTrack", resourceId);
    }

    /**
     * Takes no attribute id; the platform android.R.attr.imeOptions id is always used.
     */
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", resourceId);
    }

    /**
     * PropertyMapper, LocusId and these ShortcutInfo.Builder setters exist only from API level 29,
     * so calls need a version guard.
     */
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] array) {
        builder.setPersons(array);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("queryHint", resourceId);
    }

    /**
     * Sizes such as switchMinWidth, switchPadding, margins and insets are mapped as plain ints.
     */
    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("switchMinWidth", resourceId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("switchPadding", resourceId);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("collapseContentDescription", resourceId);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("titleMarginTop", resourceId);
    }

    /**
     * Icons, tints, tint modes and texts are mapped as objects, since their values are not
     * primitives.
     */
    public static int mapCollapseIcon(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("collapseIcon", resourceId);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("contentInsetEnd", resourceId);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("contentInsetEndWithActions", resourceId);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("contentInsetLeft", resourceId);
    }

    /**
     * textOff, textOn and thumb likewise use fixed platform attribute ids instead of a
     * caller-supplied one.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("thumbTextPadding", resourceId);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("thumbTint", resourceId);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("thumbTintMode", resourceId);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("track", resourceId);
    }
}
