/*
 * Converts protobuf rendering descriptions into the app's view-component models. mapViewComponent
 * is the entry point: it resolves the component type, then builds layout, appearance, animations,
 * measurers, broken-creative detector settings and scripts, calling mapResource, mapBackground and
 * mapAnimations along the way. mapBackground relies on mapColor and mapImage, mapColor relies on
 * mapGradient, and mapImage relies on mapResource. Unset messages, meaning null or the protobuf
 * default instance, map to null. Unrecognized or unparseable values are reported through
 * ErrorLogger and then dropped, given a default, or make the enclosing result null. All methods
 * are static and share no state, so they can be called in any order.
 */
package adapter;

import app.adapter.bridge.MultiCallbackAdapter;

import collections.CollectionUtils;

import com.explorestack.protobuf.ProtocolStringList;

import constraints.AnchorMapper;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.ErrorLogger;

import media.ImageModel;
import media.ResourceModel;

import messages.UnsupportedTypeMessage;

import model.AnchorConstraint;
import model.AnimationEasing;
import model.AnimationEvent;
import model.AnimationModel;
import model.AppearanceModel;
import model.BackgroundContent;
import model.BackgroundModel;
import model.Base64Resource;
import model.BrokenCreativeDetectorConfig;
import model.ColorBackground;
import model.ColorPlaceholder;
import model.ColorValue;
import model.ComponentType;
import model.DetectorAlgorithm;
import model.DetectorAlgorithmType;
import model.FontStyle;
import model.GradientColor;
import model.GradientDirection;
import model.GradientType;
import model.HtmlResource;
import model.ImageBackground;
import model.ImagePlaceholder;
import model.InjectionTiming;
import model.LayoutModel;
import model.MeasurerConfig;
import model.NamedPlaceholder;
import model.Padding;
import model.ScriptModel;
import model.SlideDirection;
import model.SolidColor;
import model.StopAfterMode;
import model.TextAlignment;
import model.UrlResource;
import model.ViewComponentModel;

import parsing.ParseUtils;
import parsing.ValueEnum;

import state.StateFlowHolder;

import text.StringExtensions;

import app.util2.CommonUtilsKt;

public abstract class RenderingMapper extends com.bumptech.glide.h {

    /**
     * Returns null when the component is unset or its type is not one of the six supported kinds;
     * the type is the only part whose failure aborts the whole mapping. Every other part that
     * cannot be mapped is reported or left null, and the method still builds one
     * ViewComponentModel. componentResolver is not inspected, only passed on to the model.
     */
    public static ViewComponentModel mapViewComponent(Rendering.Phase.ViewComponent viewComponent, com.appodeal.ads.utils.reflection.PinterestPostParser componentResolver) {
        // Protobuf getters return the shared default instance for unset message fields, so this
        // identity check catches an absent component as well as a null one; the same pattern
        // recurs in the other mappers.
        if (viewComponent == null || viewComponent == Rendering.Phase.ViewComponent.getDefaultInstance()) {
            return null;
        }

        Rendering.Phase.ViewComponent.ViewComponentType type = viewComponent.getType();
        ComponentType componentType = null;
        if (type != null) {
            switch (type) {
                case VIEW_COMPONENT_TYPE_IMAGE:
                    componentType = ComponentType.Image;
                    break;
                case VIEW_COMPONENT_TYPE_MRAID:
                    componentType = ComponentType.Mraid;
                    break;
                case VIEW_COMPONENT_TYPE_VIDEO:
                    componentType = ComponentType.Video;
                    break;
                case VIEW_COMPONENT_TYPE_LABEL:
                    componentType = ComponentType.Label;
                    break;
                case VIEW_COMPONENT_TYPE_COUNTDOWN:
                    componentType = ComponentType.Countdown;
                    break;
                case VIEW_COMPONENT_TYPE_PROGRESS:
                    componentType = ComponentType.Progress;
                    break;
                // An unknown type is reported and leaves componentType null, so the check below
                // returns null.
                default:
                    ErrorLogger.report(new UnsupportedTypeMessage(type, 11));
                    break;
            }
        }

        if (componentType == null) {
            return null;
        }

        String text = viewComponent.getText();
        // getClass() is called only to throw NullPointerException on a null string; its result is
        // unused, here and in the later calls of the same form.
        text.getClass();
        // Empty text is turned into null, so the model never holds "" as its text.
        if (!(text.length() > 0)) {
            text = null;
        }

        String name = viewComponent.getName();
        name.getClass();

        // resource is null when the component has no resource or the resource sets no recognized
        // variant.
        ResourceModel resource = mapResource(viewComponent.getResource());
        String source = viewComponent.getSource();
        String placeholder = viewComponent.getPlaceholder();

        LayoutModel layout = null;
        Rendering.Phase.ViewComponent.Layout viewComponentLayout = viewComponent.getLayout();
        if (viewComponentLayout == null) {
            // Without a layout message, every margin and percentage is 0 and no anchor constraint
            // is set.
            layout = new LayoutModel(0, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0);
        } else {
            Iterable<Rendering.Phase.ViewComponent.Layout.Constraint> viewComponentLayoutConstraints = viewComponentLayout.getConstraintsList();
            viewComponentLayoutConstraints.getClass();

            float startPercentage = 0;
            float topPercentage = 0;
            float startMargin = 0;
            float topMargin = 0;
            float endMargin = 0;
            float bottomMargin = 0;
            float startAlignPercentage = 0;
            float topAlignPercentage = 0;
            float endAlignPercentage = 0;
            float bottomAlignPercentage = 0;

            AnchorConstraint startConstraint = null;
            AnchorConstraint topConstraint = null;
            AnchorConstraint endConstraint = null;
            AnchorConstraint bottomConstraint = null;
            AnchorConstraint startAlignConstraint = null;
            AnchorConstraint topAlignConstraint = null;

            // Each constraint fills only the slots of its own source anchor. When two constraints
            // share a source anchor, the later one overwrites the earlier one's values. Slots for
            // anchors that never appear keep 0 or null.
            for (Rendering.Phase.ViewComponent.Layout.Constraint constraint : viewComponentLayoutConstraints) {
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor sourceAnchor = constraint.getSourceAnchor();
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor targetAnchor = constraint.getTargetAnchor();
                String constraintTarget = constraint.getTarget();
                constraintTarget.getClass();
                float value = (float) (constraint.getValue());

                // The switch map turns the anchor's ordinal into case numbers 1 to 8; a null
                // anchor yields -1, which falls to default, where it is reported and otherwise
                // ignored.
                switch (sourceAnchor == null ? -1 : EnumMappings.$EnumSwitchMapping$0[sourceAnchor.ordinal()]) {
                    // Cases 1 and 2 store the multiplier as a percentage and the value as a
                    // margin, and make no reference to a target component.
                    case 1:
                        startPercentage = (float) (constraint.getMultiplier());
                        startMargin = value;
                        break;
                    case 2:
                        topPercentage = (float) (constraint.getMultiplier());
                        topMargin = value;
                        break;
                    case 3:
                        // A side of 0 from AnchorMapper.toSide leaves this constraint null, but
                        // the constraint value below is still stored.
                        int startSide = AnchorMapper.toSide(targetAnchor);
                        if (startSide != 0) {
                            startConstraint = new AnchorConstraint(startSide, constraintTarget);
                        }
                        // In cases 3 to 8 the value goes into the slot named in that case. That
                        // slot reaches LayoutModel through its position in the constructor call
                        // after the loop, so any reordering here or there changes which field
                        // receives it.
                        endMargin = value;
                        break;
                    case 4:
                        int topSide = AnchorMapper.toSide(targetAnchor);
                        if (topSide != 0) {
                            topConstraint = new AnchorConstraint(topSide, constraintTarget);
                        }
                        bottomMargin = value;
                        break;
                    case 5:
                        int endSide = AnchorMapper.toSide(targetAnchor);
                        if (endSide != 0) {
                            endConstraint = new AnchorConstraint(endSide, constraintTarget);
                        }
                        startAlignPercentage = value;
                        break;
                    case 6:
                        int bottomSide = AnchorMapper.toSide(targetAnchor);
                        if (bottomSide != 0) {
                            bottomConstraint = new AnchorConstraint(bottomSide, constraintTarget);
                        }
                        topAlignPercentage = value;
                        break;
                    case 7:
                        int startAlignSide = AnchorMapper.toSide(targetAnchor);
                        if (startAlignSide != 0) {
                            startAlignConstraint = new AnchorConstraint(startAlignSide, constraintTarget);
                        }
                        endAlignPercentage = value;
                        break;
                    case 8:
                        int topAlignSide = AnchorMapper.toSide(targetAnchor);
                        if (topAlignSide != 0) {
                            topAlignConstraint = new AnchorConstraint(topAlignSide, constraintTarget);
                        }
                        bottomAlignPercentage = value;
                        break;
                    default:
                        ErrorLogger.report(new UnsupportedAnchorMessage(sourceAnchor, 0));
                        break;
                }
            }
            layout = new LayoutModel(startMargin, topMargin, startPercentage, topPercentage, startConstraint, topConstraint, endConstraint, bottomConstraint, startAlignConstraint, topAlignConstraint, endMargin, bottomMargin, startAlignPercentage, topAlignPercentage, endAlignPercentage, bottomAlignPercentage);
        }

        AppearanceModel appearance = null;
        Rendering.Phase.ViewComponent.Appearance viewComponentAppearance = viewComponent.getAppearance();
        if (viewComponentAppearance == null || viewComponentAppearance == Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
            // An unset appearance skips all field parsing and uses the two-argument constructor
            // instead.
            appearance = new AppearanceModel(null, 131071);
        } else {
            BackgroundModel background = mapBackground(viewComponentAppearance.getBackground());
            // Color strings go through ParseUtils.parseColor, and its Integer result is passed on
            // as-is, null included; the same holds for the stroke, fill and shadow colors.
            Integer backgroundColor = ParseUtils.parseColor(viewComponentAppearance.getBackgroundColor());
            Boolean visible = viewComponentAppearance.getVisible();
            Boolean clickable = viewComponentAppearance.getClickable();
            Float opacity = (float) (viewComponentAppearance.getOpacity());
            Float fontSize = (float) (viewComponentAppearance.getFontSize());
            String fontStyle = viewComponentAppearance.getFontStyle();
            // findByValue matches the string against the enum's values. The font style is passed
            // on without a fallback, unlike the text alignment below.
            FontStyle fontStyleO = (FontStyle) ParseUtils.findByValue((ValueEnum[]) FontStyle.values(), fontStyle);
            Boolean outlined = viewComponentAppearance.getOutlined();
            Float strokeWidth = (float) (viewComponentAppearance.getStrokeWidth());
            Integer strokeColor = ParseUtils.parseColor(viewComponentAppearance.getStrokeColor());
            Integer fillColor = ParseUtils.parseColor(viewComponentAppearance.getFillColor());
            Integer shadowColor = ParseUtils.parseColor(viewComponentAppearance.getShadowColor());

            Padding padding = null;
            String paddingStr = viewComponentAppearance.getPadding();
            // Padding is a comma-separated list whose first four entries are trimmed and parsed in
            // order. For example " 8, 4,8 ,4" gives 8, 4, 8, 4. Entries after the fourth are
            // ignored, and fewer than four leave padding null.
            List split = paddingStr != null ? StringExtensions.split(paddingStr, new String[]{","}, 0, 6) : null;
            if (split != null && split.size() >= 4) {
                try {
                    padding = new Padding(Float.parseFloat(StringExtensions.trim((String) split.get(0)).toString()), Float.parseFloat(StringExtensions.trim((String) split.get(1)).toString()), Float.parseFloat(StringExtensions.trim((String) split.get(2)).toString()), Float.parseFloat(StringExtensions.trim((String) split.get(3)).toString()), 0);
                } catch (Exception ignored) {
                }
            }
            Float cornerRadius = (float) (viewComponentAppearance.getCornerRadius());
            Integer totalLines = viewComponentAppearance.getTextNumberOfLines();
            Float textLineSpacing = (float) (viewComponentAppearance.getTextLineSpacing());
            String alignment = viewComponentAppearance.getTextAlignment();
            TextAlignment alignmentO = (TextAlignment) ParseUtils.findByValue((ValueEnum[]) TextAlignment.values(), alignment);
            // Text alignment is the only appearance enum with a fallback: an unmatched or empty
            // value becomes Center.
            if (alignmentO == null) {
                alignmentO = TextAlignment.Center;
            }
            appearance = new AppearanceModel(background, backgroundColor, visible, clickable, opacity, fontSize, fontStyleO, outlined, strokeWidth, strokeColor, fillColor, shadowColor, padding, cornerRadius, totalLines, textLineSpacing, alignmentO);
        }

        Map<String, String> customParams = viewComponent.getCustomParamsMap();
        customParams.getClass();

        // The animations are read straight from getAppearance(), so an unset appearance still
        // works: its default instance has an empty list, which gives an empty map.
        List<Rendering.AdaptiveAnimation> animations = viewComponent.getAppearance().getAnimationsList();
        animations.getClass();
        HashMap mappedAnimations = mapAnimations(animations);

        // measurers stays null, not an empty list, when the component defines no measurers.
        List<MeasurerConfig> measurers = null;
        List<Rendering.Phase.ViewComponent.Measurer> protoMeasurers = viewComponent.getMeasurersList();
        if (protoMeasurers != null && !protoMeasurers.isEmpty()) {
            List mapped = new ArrayList(CollectionUtils.sizeOrDefault(protoMeasurers, 10));
            for (Rendering.Phase.ViewComponent.Measurer measurer : protoMeasurers) {
                String measurerName = measurer.getName();
                measurerName.getClass();
                Map<String, String> measurerParams = measurer.getParametersMap();
                // Because measurers is assigned inside the loop, it becomes non-null only once the
                // first MeasurerConfig is added.
                measurers = mapped;
                mapped.add(new MeasurerConfig(measurerName, measurerParams));
            }
        }

        BrokenCreativeDetectorConfig brokenCreativeDetectorConfig = null;
        List<RenderingFeature> features = viewComponent.getFeaturesList();
        features.getClass();
        if (!features.isEmpty()) {
            // Only the first feature that has a broken creative detector with a configuration is
            // used; any later ones are ignored.
            Iterator<RenderingFeature> iterator = features.iterator();
            RenderingFeature renderingFeature = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                RenderingFeature renderingFeatureTmp = (RenderingFeature) next;
                if (renderingFeatureTmp.hasBrokenCreativeDetector() && renderingFeatureTmp.getBrokenCreativeDetector().hasConfiguration()) {
                    renderingFeature = renderingFeatureTmp;
                    break;
                }
            }
            RenderingFeature renderingFeature1 = renderingFeature;
            RenderingFeature.BrokenCreativeDetector brokenCreativeDetector = renderingFeature1 != null ? renderingFeature1.getBrokenCreativeDetector() : null;
            RenderingFeature.BrokenCreativeDetector.Configuration configuration = brokenCreativeDetector != null ? brokenCreativeDetector.getConfiguration() : null;
            if (configuration != null) {
                List<RenderingFeature.BrokenCreativeDetector.Algorithm> algorithms = configuration.getAlgorithmsList();
                algorithms.getClass();
                List mapped = new ArrayList();
                Iterator it = algorithms.iterator();
                while (it.hasNext()) {
                    RenderingFeature.BrokenCreativeDetector.Algorithm algorithm = (RenderingFeature.BrokenCreativeDetector.Algorithm) it.next();
                    String algorithmName = algorithm.getName();
                    // An algorithm whose name matches no DetectorAlgorithmType is dropped and does
                    // not stop the loop.
                    DetectorAlgorithmType algorithmType = (DetectorAlgorithmType) ParseUtils.findByValue((ValueEnum[]) DetectorAlgorithmType.values(), algorithmName);
                    DetectorAlgorithm algorithmConfig = algorithmType == null ? null : new DetectorAlgorithm(algorithmType, (float) algorithm.getThreshold(), (float) algorithm.getWeight());
                    if (algorithmConfig != null) {
                        mapped.add(algorithmConfig);
                    }
                }

                // If only some algorithms were dropped, the rest are still used after a report.
                // For example, three algorithms with one unknown name give a config with two. If
                // every algorithm was dropped, no config is built and brokenCreativeDetectorConfig
                // stays null.
                if (!mapped.isEmpty()) {
                    if (mapped.size() != algorithms.size()) {
                        ErrorLogger.report(new MappingErrorMessage(12));
                    }

                    long timeout = (long) (configuration.getTimeout());
                    double downscaleFactor = configuration.getDownscaleFactor();
                    boolean errorOnly = configuration.getErrorOnly();
                    boolean allowDuplicate = configuration.getAllowDuplicate();

                    String stopAfter = configuration.getStopAfter();
                    StopAfterMode stopAfterO = (StopAfterMode) ParseUtils.findByValue((ValueEnum[]) StopAfterMode.values(), stopAfter);
                    // An unmatched stop-after value defaults to AnyCreative.
                    if (stopAfterO == null) {
                        stopAfterO = StopAfterMode.AnyCreative;
                    }

                    double weightThreshold = configuration.getWeightThreshold();

                    brokenCreativeDetectorConfig = new BrokenCreativeDetectorConfig(timeout, downscaleFactor, errorOnly, allowDuplicate, stopAfterO, weightThreshold, mapped);
                } else {
                    ErrorLogger.report(new MappingErrorMessage(11));
                }
            }
        }


        Iterable<Rendering.Phase.ViewComponent.ScriptConfig> protoScripts = viewComponent.getScriptsList();
        protoScripts.getClass();

        // Every script config produces one ScriptModel, so scripts is an empty list, never null,
        // when there are none.
        ArrayList scripts1 = new ArrayList(CollectionUtils.sizeOrDefault(protoScripts, 10));
        Iterator protoScriptsIterator = protoScripts.iterator();
        while (protoScriptsIterator.hasNext()) {
            Rendering.Phase.ViewComponent.ScriptConfig protoScript = (Rendering.Phase.ViewComponent.ScriptConfig) protoScriptsIterator.next();
            InjectionTiming injectPoint1 = null;
            String scriptId = protoScript.getScriptId();
            int priority = protoScript.getPriority();
            String src = protoScript.getSource();
            boolean forMainFrameOnly = protoScript.getForMainFrameOnly();
            Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming injectTiming = protoScript.getInjectTiming();
            // Index 1 selects DocumentStart and index 2 selects DocumentEnd. Any other value,
            // including -1 for a null timing, leaves the injection point null while the script is
            // still added.
            int timingIndex = injectTiming == null ? -1 : EnumMappings.$EnumSwitchMapping$4[injectTiming.ordinal()];
            if (timingIndex != 1) {
                if (timingIndex == 2) {
                    injectPoint1 = InjectionTiming.DocumentEnd;
                }

            } else {
                injectPoint1 = InjectionTiming.DocumentStart;
            }

            ScriptModel script = new ScriptModel(scriptId, priority, injectPoint1, forMainFrameOnly, src);

            scripts1.add(script);
        }

        List scripts = (List) scripts1;
        return new ViewComponentModel(componentType, name, resource, source, placeholder, text, layout, appearance, customParams, mappedAnimations, componentResolver, measurers, brokenCreativeDetectorConfig, scripts);
    }

    /**
     * Builds a map from AnimationEvent to its AnimationModel. An entry is skipped when its event
     * string matches no AnimationEvent or when its style is neither fade nor slide. When several
     * entries share an event, the last mapped one wins because put replaces the earlier value. An
     * empty list gives an empty map.
     */
    public static HashMap mapAnimations(List list) {
        Iterable<Rendering.AdaptiveAnimation> iterable = list;
        HashMap hashMap = new HashMap();
        for (Rendering.AdaptiveAnimation adaptiveAnimation : iterable) {
            Object object = null;
            String event = adaptiveAnimation.getEvent();
            AnimationEvent animationEvent = (AnimationEvent) ParseUtils.findByValue((ValueEnum[]) AnimationEvent.values(), event);
            if (animationEvent == null) {
                continue;
            } else {
                Rendering.AdaptiveAnimation.Style styleOneOf = adaptiveAnimation.getStyle();
                styleOneOf.getClass();
                // Fade is tested before slide, so a style reporting both would be treated as fade.
                if (styleOneOf.hasFade()) {
                    Rendering.AdaptiveAnimation.FadeAnimationOption fadeAnimationOption = styleOneOf.getFade();
                    fadeAnimationOption.getClass();
                    Rendering.AdaptiveAnimation.Timing fadeTiming = fadeAnimationOption.getTiming();
                    Rendering.AdaptiveAnimation.Timing fadeTiming2 = fadeTiming;
                    fadeTiming2.getClass();
                    String function = fadeTiming2.getFunction();
                    AnimationEasing easing = (AnimationEasing) ParseUtils.findByValue((ValueEnum[]) AnimationEasing.values(), function);
                    // The timing duration is multiplied by 1000 and rounded to a long, so 0.25
                    // becomes 250 and 0.0004 becomes 0.
                    long duration = CommonUtilsKt.roundToLong(fadeTiming2.getDuration() * 1000);
                    // Fade passes 1 as the second argument and slide passes 2. Only slide has a
                    // direction, so fade passes null. easing is null when the function string is
                    // unmatched.
                    object = new AnimationModel(animationEvent, 1, easing, duration, null);
                } else if (styleOneOf.hasSlide()) {
                    Rendering.AdaptiveAnimation.SlideAnimationOption slideAnimationOption = styleOneOf.getSlide();
                    slideAnimationOption.getClass();
                    Rendering.AdaptiveAnimation.Timing slideTiming = slideAnimationOption.getTiming();
                    Rendering.AdaptiveAnimation.Timing slideTiming2 = slideTiming;
                    slideTiming2.getClass();
                    String slideFunction = slideTiming2.getFunction();
                    AnimationEasing slideEasing = (AnimationEasing) ParseUtils.findByValue((ValueEnum[]) AnimationEasing.values(), slideFunction);
                    long slideDuration = CommonUtilsKt.roundToLong(slideTiming2.getDuration() * 1000);
                    String direction = slideAnimationOption.getDirection();
                    // An unmatched slide direction is passed on as null rather than skipping the
                    // animation.
                    SlideDirection slideDirection = (SlideDirection) ParseUtils.findByValue((ValueEnum[]) SlideDirection.values(), direction);
                    object = new AnimationModel(animationEvent, 2, slideEasing, slideDuration, slideDirection);
                } else {
                    continue;
                }

                hashMap.put(animationEvent, object);
            }
        }
        return hashMap;
    }

    /**
     * Returns null only for an unset background. Otherwise a BackgroundModel is always built, even
     * when its content or placeholder could not be mapped; those failures are reported and leave
     * the field null. Opacity is read regardless of which variant is set.
     */
    public static BackgroundModel mapBackground(Rendering.Background background) {
        if (background == null || background == Rendering.Background.getDefaultInstance()) {
            return null;
        }

        BackgroundContent content = null;
        // A color takes precedence over an image. A background with neither is reported and keeps
        // null content.
        if (background.hasColor()) {
            StateFlowHolder color = mapColor(background.getColor());
            if (color != null) {
                content = new ColorBackground(color);
            } else {
                ErrorLogger.report(new MappingErrorMessage(5));
            }
        } else if (background.hasImage()) {
            ImageModel image = mapImage(background.getImage());
            if (image != null) {
                content = new ImageBackground(image);
            } else {
                ErrorLogger.report(new MappingErrorMessage(7));
            }
        } else {
            ErrorLogger.report(new MappingErrorMessage(8));
        }

        float opacity = (float) background.getOpacity();

        MultiCallbackAdapter placeholder = null;
        Rendering.Placeholder backgroundPlaceholder = background.getPlaceholder();
        // The placeholder variants are tried in the order name, color, image, and the first
        // present one is used. A mapped resolver is handed to a MultiCallbackAdapter; if none
        // maps, placeholder stays null.
        if (backgroundPlaceholder != null && backgroundPlaceholder != Rendering.Placeholder.getDefaultInstance()) {
            Object resolver = null;
            if (backgroundPlaceholder.hasName()) {
                String name = backgroundPlaceholder.getName();
                resolver = new NamedPlaceholder(Objects.requireNonNull(name));
            } else if (backgroundPlaceholder.hasColor()) {
                StateFlowHolder placeholderColor = mapColor(backgroundPlaceholder.getColor());
                if (placeholderColor != null) {
                    resolver = new ColorPlaceholder(placeholderColor);
                } else {
                    ErrorLogger.report(new MappingErrorMessage(13));
                }
            } else if (backgroundPlaceholder.hasImage()) {
                ImageModel placeholderImage = mapImage(backgroundPlaceholder.getImage());
                if (placeholderImage != null) {
                    resolver = new ImagePlaceholder(placeholderImage);
                } else {
                    ErrorLogger.report(new androidx.privacysandbox.ads.adservices.measurement.a_2(27));
                }
            } else {
                ErrorLogger.report(new androidx.privacysandbox.ads.adservices.measurement.a_2(28));
            }

            if (resolver != null) {
                placeholder = new MultiCallbackAdapter(resolver);
            }
        }

        return new BackgroundModel(opacity, content, placeholder);
    }

    /**
     * Tries the variants in the order context color, context gradient, plain color, plain
     * gradient. The Boolean paired with each value is true for both context variants and false for
     * the plain ones, and it becomes StateFlowHolder's second argument. A variant that is present
     * but fails to map is reported and returns null at once, without trying the later variants.
     */
    public static StateFlowHolder mapColor(Rendering.Color color) {
        if (color == null || color == Rendering.Color.getDefaultInstance()) {
            return null;
        }

        kotlin.Pair<ColorValue, Boolean> pair = null;
        if (color.hasContextColor()) {
            Integer contextColor = ParseUtils.parseColor(color.getContextColor());
            if (contextColor != null) {
                pair = new kotlin.Pair<ColorValue, Boolean>(new SolidColor(contextColor), true);
            } else {
                ErrorLogger.report(new androidx.privacysandbox.ads.adservices.measurement.a_2(29));
                return null;
            }
        } else if (color.hasContextGradient()) {
            Rendering.Color.Gradient contextGradient = color.getContextGradient();
            com.smaato.sdk.core.remoteconfig.publisher.b_2 gradient = mapGradient(contextGradient);
            if (gradient != null) {
                pair = new kotlin.Pair<ColorValue, Boolean>(new GradientColor(gradient), true);
            } else {
                ErrorLogger.report(new MappingErrorMessage(0));
                return null;
            }
        } else if (color.hasColor()) {
            Integer getColor = ParseUtils.parseColor(color.getColor());
            if (getColor != null) {
                pair = new kotlin.Pair<ColorValue, Boolean>(new SolidColor(getColor), false);
            } else {
                ErrorLogger.report(new MappingErrorMessage(1));
                return null;
            }
        } else if (color.hasGradient()) {
            Rendering.Color.Gradient getGradient = color.getGradient();
            com.smaato.sdk.core.remoteconfig.publisher.b_2 gradient1 = mapGradient(getGradient);
            if (gradient1 != null) {
                pair = new kotlin.Pair<ColorValue, Boolean>(new GradientColor(gradient1), false);
            } else {
                ErrorLogger.report(new MappingErrorMessage(2));
                return null;
            }
        } else {
            // When no variant is set, the pair carries a null value, so the method returns null
            // after this report.
            ErrorLogger.report(new MappingErrorMessage(3));
            pair = new kotlin.Pair<ColorValue, Boolean>(null, false);
        }
        ColorValue getFirst = pair.getFirst();
        return getFirst == null ? null : new StateFlowHolder(getFirst, pair.getSecond().booleanValue());
    }

    /**
     * The type and direction must each match a known value, or the mismatch is reported and the
     * result is null. Each color string is parsed separately, and those that fail are dropped
     * while the rest keep their input order. For example, three colors with one unparseable give
     * two colors plus a report. If every color fails, the result is null.
     */
    public static com.smaato.sdk.core.remoteconfig.publisher.b_2 mapGradient(Rendering.Color.Gradient gradient) {
        ArrayList colors;
        if (gradient == null || gradient == Rendering.Color.Gradient.getDefaultInstance()) {
            return null;
        }

        String type = gradient.getType();
        type.getClass();
        GradientType type2 = (GradientType) ParseUtils.findByValue((ValueEnum[]) GradientType.values(), type);
        if (type2 == null) {
            ErrorLogger.report(new androidx.constraintlayout.core.state.a_2(type, 1));
            return null;
        }

        String direction = gradient.getDirection();
        direction.getClass();
        GradientDirection direction2 = (GradientDirection) ParseUtils.findByValue((ValueEnum[]) GradientDirection.values(), direction);
        if (direction2 == null) {
            ErrorLogger.report(new androidx.constraintlayout.core.state.a_2(direction, 2));
            return null;
        }

        ProtocolStringList colors1 = gradient.getColorsList();
        colors1.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = colors1.iterator();
        while (it.hasNext()) {
            Integer component = ParseUtils.parseColor((String) it.next());
            if (component != null) {
                arrayList.add(component);
            }
        }

        // The last two branches keep the same list; they differ only in whether a partial loss is
        // reported.
        if (arrayList.isEmpty()) {
            ErrorLogger.report(new MappingErrorMessage(4));
            return null;
        } else if (arrayList.size() != colors1.size()) {
            ErrorLogger.report(new MappingErrorMessage(6));
            colors = arrayList;
        } else {
            colors = arrayList;
        }
        return new com.smaato.sdk.core.remoteconfig.publisher.b_2(type2, direction2, colors);
    }

    /**
     * Returns null when the image is unset or its resource does not map. The scale becomes an int
     * code: NONE is 1, TO_FILL is 2, ASPECT_FILL is 3 and ASPECT_FIT is 4. An unknown scale is
     * reported, and it or a null scale ends up as 1.
     */
    public static ImageModel mapImage(Rendering.Image image) {
        if (image == null || image == Rendering.Image.getDefaultInstance()) {
            return null;
        }

        ResourceModel resource = mapResource(image.getResource());
        if (resource == null) {
            return null;
        }

        int scaleType = 1;
        Rendering.Image.ScaleType getScale = image.getScale();
        int scaleType2 = 0;
        if (getScale != null) {
            switch (getScale) {
                case SCALE_TYPE_NONE:
                    scaleType2 = 1;
                    break;
                case SCALE_TYPE_TO_FILL:
                    scaleType2 = 2;
                    break;
                case SCALE_TYPE_ASPECT_FILL:
                    scaleType2 = 3;
                    break;
                case SCALE_TYPE_ASPECT_FIT:
                    scaleType2 = 4;
                    break;
                default:
                    ErrorLogger.report(new UnsupportedTypeMessage(getScale, 13));
                    break;
            }
        }
        // 0 means no scale type was mapped; fall back to the first one
        if (scaleType2 == 0) {
            scaleType2 = scaleType;
        }

        return new ImageModel(scaleType2, resource);
    }

    /**
     * Variants are checked in the order base64, URL list, single URL, payload, and the first
     * present one is used. Both URL forms become a UrlResource. A payload must carry HTML or XML,
     * or it is reported. When nothing maps, the result is null; otherwise the data is wrapped in a
     * ResourceModel.
     */
    public static ResourceModel mapResource(Rendering.Resource resource) {
        if (resource == null || resource == Rendering.Resource.getDefaultInstance()) {
            return null;
        }

        Object resourceData = null;
        if (resource.hasBase64()) {
            String base64 = resource.getBase64();
            resourceData = new Base64Resource(Objects.requireNonNull(base64));
        } else if (resource.hasUrls()) {
            ProtocolStringList urls1 = resource.getUrls().getUrlsList();
            resourceData = new UrlResource(Objects.requireNonNull(urls1));
        } else if (resource.hasUrl()) {
            String url = resource.getUrl();
            resourceData = new UrlResource(Objects.requireNonNull(url));
        } else if (resource.hasPayload()) {
            Rendering.Resource.Payload payload = resource.getPayload();
            payload.getClass();
            if (payload.hasHtml()) {
                String html = payload.getHtml();
                resourceData = new HtmlResource(Objects.requireNonNull(html));
            } else if (payload.hasXml()) {
                // The XML content is only checked for null; it is not stored in the resource data.
                payload.getXml().getClass();
                resourceData = new io.sentry.hints.j(9);
            } else {
                ErrorLogger.report(new MappingErrorMessage(9));
            }
        } else {
            ErrorLogger.report(new MappingErrorMessage(10));
        }
        return resourceData == null ? null : new ResourceModel(resourceData, 6);
    }

}
