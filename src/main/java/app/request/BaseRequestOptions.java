/*
 * Holds the options of an image load request and lets callers set them fluently, each setter
 * returning the object typed as the subclass T. When autoCloneEnabled is set, each setter repeats
 * its call on a clone and leaves the receiver untouched. Otherwise the setter updates the field
 * and usually marks a bit in flags. apply reads those bits to merge another instance, copying only
 * the options marked on it. equals and hashCode cover the option values but not the flags.
 * Transformations are kept per resource class, and the options map holds keyed values such as the
 * downsample strategy and the theme.
 */
package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import bitmap.BitmapTransformation;
import bitmap.DownsampleStrategy;
import bitmap.DrawableTransformation;
import bitmap.FitCenter;

import com.bumptech.glide.Priority;

import config.ConfigSource;

import gif.GifDrawable;
import gif.GifDrawableTransformation;

import app.cache.key.EmptyKey;

import load.Key;
import load.Option;
import load.Options;
import load.Transformation;

import resource.DrawableDecoder;

import util.CachedMap;
import util.Preconditions;
import util.Util;

/**
 * T is the concrete subclass, so the setters can return (T) this and still chain without losing
 * the subclass type.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    public boolean transformationRequired;
    public Drawable fallbackDrawable;
    public int fallbackId;
    /**
     * When true, assertNotLocked throws IllegalStateException; clone() always hands back a copy
     * with this reset to false.
     */
    public boolean locked;
    public Resources.Theme theme;
    /**
     * When true, setters change a clone instead of this object; a clone starts with this false, so
     * it is changed in place.
     */
    public boolean autoCloneEnabled;
    public boolean unlimitedPool;
    public boolean onlyRetrieveFromCache;
    public boolean useAnimationPool;
    // Bit set recording which options were set explicitly.
    public int flags;
    public Drawable errorDrawable;
    public int errorId;
    public Drawable placeholderDrawable;
    public int placeholderId;
    public float sizeMultiplier = 1.0f;
    @NonNull
    public ConfigSource diskCacheStrategy = ConfigSource.DEFAULT;
    @NonNull
    public Priority priority = Priority.NORMAL;
    public boolean isCacheable = true;
    /**
     * Both stay -1 until override(width, height) sets them together under bit 0x200.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    @NonNull
    public Key signature = EmptyKey.instance;
    public boolean transformationAllowed = true;
    @NonNull
    public Options options = new Options();
    @NonNull
    public CachedMap transformations = new CachedMap<>();
    @NonNull
    public Class<?> resourceClass = Object.class;
    /**
     * Cleared by putTransformation; set back to true when apply finds transformations disallowed,
     * or by optionalFitCenter.
     */
    public boolean scaleOnlyOrNoTransform = true;

    /**
     * True when any bit of flag is present in flags; for example, isSet(0x30, 16) is true and
     * isSet(0x30, 64) is false.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    // Copies every option that is marked as set on the other instance.
    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> other) {
        // The merge lands on a copy whose autoCloneEnabled is false, so the recursion stops after
        // one step.
        if (autoCloneEnabled) {
            return clone().apply(other);
        }
        if (isSet(other.flags, 2)) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.flags, 262144)) {
            unlimitedPool = other.unlimitedPool;
        }
        if (isSet(other.flags, 1048576)) {
            useAnimationPool = other.useAnimationPool;
        }
        if (isSet(other.flags, 4)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            priority = other.priority;
        }
        // An error drawable and an error id exclude each other: taking one resets the other and
        // clears its bit. Example: this holds errorId (0x20) and other sets errorDrawable (0x10);
        // afterwards errorId is 0, 0x20 is cleared here, and 0x10 arrives with other.flags below.
        if (isSet(other.flags, 16)) {
            errorDrawable = other.errorDrawable;
            errorId = 0;
            flags &= ~0x20;
        }
        if (isSet(other.flags, 32)) {
            errorId = other.errorId;
            errorDrawable = null;
            flags &= ~0x10;
        }
        // Placeholder (0x40/0x80) and fallback (0x2000/0x4000) follow the same
        // either-drawable-or-id rule.
        if (isSet(other.flags, 64)) {
            placeholderDrawable = other.placeholderDrawable;
            placeholderId = 0;
            flags &= ~0x80;
        }
        if (isSet(other.flags, 128)) {
            placeholderId = other.placeholderId;
            placeholderDrawable = null;
            flags &= ~0x40;
        }
        if (isSet(other.flags, 256)) {
            isCacheable = other.isCacheable;
        }
        // Width and height share bit 0x200 and are always copied as a pair.
        if (isSet(other.flags, 512)) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (isSet(other.flags, 1024)) {
            signature = other.signature;
        }
        if (isSet(other.flags, 4096)) {
            resourceClass = other.resourceClass;
        }
        if (isSet(other.flags, 8192)) {
            fallbackDrawable = other.fallbackDrawable;
            fallbackId = 0;
            flags &= ~0x4000;
        }
        if (isSet(other.flags, 16384)) {
            fallbackId = other.fallbackId;
            fallbackDrawable = null;
            flags &= ~0x2000;
        }
        if (isSet(other.flags, 32768)) {
            theme = other.theme;
        }
        if (isSet(other.flags, 65536)) {
            transformationAllowed = other.transformationAllowed;
        }
        if (isSet(other.flags, 131072)) {
            transformationRequired = other.transformationRequired;
        }
        // Other's transformations go into this existing map through putAll; the map object itself
        // is kept.
        if (isSet(other.flags, 2048)) {
            transformations.putAll(other.transformations);
            scaleOnlyOrNoTransform = other.scaleOnlyOrNoTransform;
        }
        if (isSet(other.flags, 524288)) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        // This runs after all the copies above. If the merged result disallows transformations,
        // every entry is dropped, including any just taken from other, and bits 0x800 and 0x20000
        // are cleared.
        if (!transformationAllowed) {
            transformations.clear();
            int withoutTransform = flags & ~0x800;
            transformationRequired = false;
            flags = withoutTransform & ~0x20000;
            scaleOnlyOrNoTransform = true;
        }
        // Other's bits are OR-ed in last, so an option marked on either side stays marked. Other's
        // option values are then put into this options map whatever the flags say.
        flags |= other.flags;
        Options ownOptions = options;
        Options otherOptions = other.options;
        ownOptions.values.putAllFrom(otherOptions.values);
        assertNotLocked();
        return (T) this;
    }

    @Override
    public T clone() {
        BaseRequestOptions clone;
        try {
            // super.clone() copies fields shallowly, so the two mutable containers are replaced
            // next; otherwise the copy and the source would share options and transformations.
            clone = (BaseRequestOptions) super.clone();
            Options cloneOptions = clone.options = new Options();
            Options sourceOptions = options;
            cloneOptions.values.putAllFrom(sourceOptions.values);
            clone.transformations = new CachedMap<>();
            clone.transformations.putAll(transformations);
            // The copy starts unlocked and without auto-clone, so a setter that delegated here can
            // modify it directly.
            clone.locked = false;
            clone.autoCloneEnabled = false;
            return (T) clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final T resourceClass(@NonNull Class<?> resourceClass) {
        if (autoCloneEnabled) {
            return clone().resourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        // Bit 0x1000 lets apply carry resourceClass over to another instance.
        flags |= 0x1000;
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final T diskCacheStrategy(@NonNull ConfigSource diskCacheStrategy) {
        if (autoCloneEnabled) {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }
        Preconditions.checkNotNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        flags |= 4;
        assertNotLocked();
        return (T) this;
    }

    @Override
    public boolean equals(Object o) {
        // Only option values are compared; flags, locked, autoCloneEnabled, useAnimationPool and
        // scaleOnlyOrNoTransform take no part. Float.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
        if (o instanceof BaseRequestOptions) {
            BaseRequestOptions other = (BaseRequestOptions) o;
            if (Float.compare(other.sizeMultiplier, sizeMultiplier) == 0 && errorId == other.errorId
                    && Util.bothNullOrEqual(errorDrawable, other.errorDrawable) && placeholderId == other.placeholderId
                    && Util.bothNullOrEqual(placeholderDrawable, other.placeholderDrawable) && fallbackId == other.fallbackId
                    && Util.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable) && isCacheable == other.isCacheable
                    && overrideHeight == other.overrideHeight && overrideWidth == other.overrideWidth
                    && transformationRequired == other.transformationRequired
                    && transformationAllowed == other.transformationAllowed && unlimitedPool == other.unlimitedPool
                    && onlyRetrieveFromCache == other.onlyRetrieveFromCache && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority && options.equals(other.options)
                    && transformations.equals(other.transformations) && resourceClass.equals(other.resourceClass)
                    && Util.bothNullOrEqual(signature, other.signature) && Util.bothNullOrEqual(theme, other.theme)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public final T optionalFitCenter() {
        // optionalTransform clears scaleOnlyOrNoTransform through putTransformation, so it is set
        // back here on the returned object, which is a clone when auto-clone is on.
        BaseRequestOptions result = optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
        result.scaleOnlyOrNoTransform = true;
        return (T) result;
    }

    @NonNull
    public final BaseRequestOptions optionalTransform(@NonNull DownsampleStrategy strategy, @NonNull BitmapTransformation transformation) {
        if (autoCloneEnabled) {
            return clone().optionalTransform(strategy, transformation);
        }
        Option downsampleOption = DownsampleStrategy.OPTION;
        Preconditions.checkNotNull(strategy);
        set(downsampleOption, strategy);
        // The strategy is stored in options before the transformation is registered. Passing false
        // leaves any earlier transformationRequired as it was.
        return transform(transformation, false);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, starting from the size
        // multiplier's bit pattern. The int fields are added after multiplying by 31, and the
        // object and boolean fields are mixed in by Util helpers.
        float multiplier = this.sizeMultiplier;
        char[] table = Util.charTable;
        return Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(
                Util.hashBoolean(Util.hashBoolean(Util.hashBoolean(Util.hashBoolean((Util.hashBoolean(Util.hashObject(Util.hashObject(
                Util.hashObject((Float.floatToIntBits(multiplier) + 527) * 31 + errorId, errorDrawable) * 31 + placeholderId,
                placeholderDrawable) * 31 + fallbackId, fallbackDrawable), isCacheable) * 31 + overrideHeight) * 31 + overrideWidth,
                transformationRequired), transformationAllowed), unlimitedPool), onlyRetrieveFromCache), diskCacheStrategy),
                priority), options), transformations), resourceClass), signature), theme);
    }

    @NonNull
    public final T override(int width, int height) {
        if (autoCloneEnabled) {
            return clone().override(width, height);
        }
        // Any int values are stored as given, with no range check.
        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= 0x200;
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final T placeholder(int placeholderId) {
        if (autoCloneEnabled) {
            return clone().placeholder(placeholderId);
        }
        // Setting the id drops any placeholder drawable and its bit 0x40, which matches the
        // exclusive rule in apply.
        this.placeholderId = placeholderId;
        int withId = flags | 0x80;
        placeholderDrawable = null;
        flags = withId & ~0x40;
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final BaseRequestOptions lowPriority() {
        Priority low = Priority.LOW;
        if (autoCloneEnabled) {
            return clone().lowPriority();
        }
        priority = low;
        flags |= 8;
        assertNotLocked();
        return this;
    }

    public final T removeOption(@NonNull Option<?> option) {
        if (autoCloneEnabled) {
            return clone().removeOption(option);
        }
        // Unlike most setters, this leaves flags unchanged.
        options.values.remove(option);
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final void assertNotLocked() {
        // A locked instance rejects changes; callers must clone() to get a copy they can change.
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    @NonNull
    public final <Y> T set(@NonNull Option<Y> option, @NonNull Y value) {
        if (autoCloneEnabled) {
            return clone().set(option, value);
        }
        // Null option or value is rejected before storing. No flag bit is set, because apply
        // merges the options map regardless of flags.
        Preconditions.checkNotNull(option);
        Preconditions.checkNotNull(value);
        options.values.put(option, value);
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final T signature(@NonNull Key signature) {
        if (autoCloneEnabled) {
            return clone().signature(signature);
        }
        this.signature = signature;
        flags |= 0x400;
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final T skipMemoryCache(boolean skip) {
        if (autoCloneEnabled) {
            return clone().skipMemoryCache(skip);
        }
        // Stored inverted: skip true makes isCacheable false.
        isCacheable = !skip;
        flags |= 0x100;
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final T theme(Resources.Theme theme) {
        if (autoCloneEnabled) {
            return clone().theme(theme);
        }
        this.theme = theme;
        // The theme is kept both in the field, under bit 0x8000, and as the DrawableDecoder.THEME
        // option. Null clears both, so the two stay in step.
        if (theme != null) {
            flags |= 0x8000;
            return set(DrawableDecoder.THEME, theme);
        }
        flags &= ~0x8000;
        return removeOption(DrawableDecoder.THEME);
    }

    @NonNull
    public final T transform(@NonNull Transformation<Bitmap> transformation, boolean required) {
        if (autoCloneEnabled) {
            return clone().transform(transformation, required);
        }
        // Bitmap gets the transformation directly; Drawable and BitmapDrawable share one
        // DrawableTransformation wrapper; GifDrawable gets its own wrapper.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, required);
        putTransformation(Bitmap.class, transformation, required);
        putTransformation(Drawable.class, drawableTransformation, required);
        putTransformation(BitmapDrawable.class, drawableTransformation, required);
        putTransformation(GifDrawable.class, new GifDrawableTransformation(transformation), required);
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final <Y> T putTransformation(@NonNull Class<Y> resourceType, @NonNull Transformation<Y> transformation, boolean required) {
        if (autoCloneEnabled) {
            return clone().putTransformation(resourceType, transformation, required);
        }
        Preconditions.checkNotNull(transformation);
        // Marks bits 0x800 and 0x10000 and clears scaleOnlyOrNoTransform; required also adds
        // 0x20000. A call with required false never resets an earlier required setting.
        transformations.put(resourceType, transformation);
        int withTransform = flags | 0x800;
        transformationAllowed = true;
        int withAllowed = flags = withTransform | 0x10000;
        scaleOnlyOrNoTransform = false;
        if (required) {
            flags = withAllowed | 0x20000;
            transformationRequired = true;
        }
        assertNotLocked();
        return (T) this;
    }

    @NonNull
    public final BaseRequestOptions useAnimationPool() {
        if (autoCloneEnabled) {
            return clone().useAnimationPool();
        }
        useAnimationPool = true;
        // Bit 0x100000 lets apply copy the flag to another instance.
        flags |= 0x100000;
        assertNotLocked();
        return this;
    }
}
