/*
 * Each form forwards its arguments, in the order given, to a real constructor, so a parameter's
 * name never changes where its value lands. The second to ninth strings of a SceneInfo form become
 * title, subtitle, description, buttonText, label, content, hint and tip. A SceneInfo form takes
 * category and note from its own arguments when it has them and uses CLEANER and null otherwise;
 * binding is null in every form except the dismiss form. ProfileInfo, ItemGroup and NamedAction
 * forms pass everything straight through. The suppressions cover the never-read form parameter and
 * the functions named like types.
 */
@file:Suppress("UNUSED_PARAMETER", "FunctionName")

package app.model2

import com.vellafen.sceneslib.entity.SceneCategory

// The scene cards name the same SceneInfo, ProfileInfo, ItemGroup and NamedAction parameters each in
// their own words; these forms take those names. The trailing `form` parameter (never passed, a
// different type in each form) keeps the forms apart and leaves calls without names to the constructors.

@JvmName("sceneInfoTag")
fun SceneInfo(
    id: Int, title: String, subtitle: String, description: String, buttonText: String,
    label: String, content: String, hint: String, tip: String, category: SceneCategory, tag: CharSequence?, form: Unit? = null
): SceneInfo = SceneInfo(id, title, subtitle, description, buttonText, label, content, hint, tip, null, category, tag)

/**
 * notHappened4 becomes the note and category is fixed to CLEANER; a call that names notHappened4 =
 * "x" yields note x and no callback.
 */
@JvmName("sceneInfoNote")
fun SceneInfo(
    id: Int, title: String, subtitle: String, description: String, buttonText: String,
    label: String, content: String, hint: String, tip: String, notHappened4: CharSequence?, form: Byte? = null
): SceneInfo = SceneInfo(id, title, subtitle, description, buttonText, label, content, hint, tip, null, SceneCategory.CLEANER, notHappened4)

/**
 * name, adId and orderId land in title, subtitle and description, video lands in tip, and
 * marketing becomes the note, with the given category.
 */
@JvmName("sceneInfoMarketing")
fun SceneInfo(
    id: Int, name: String, adId: String, orderId: String, sessionId: String, iconUrl: String,
    cover: String, desc: String, video: String, category: SceneCategory, marketing: CharSequence?, form: Short? = null
): SceneInfo = SceneInfo(id, name, adId, orderId, sessionId, iconUrl, cover, desc, video, null, category, marketing)

/**
 * The color strings fill text slots here: titleColor goes to subtitle, closeDesc to description
 * and descriptionColor to tip, while the description argument ends up in hint; bodySpans becomes
 * the note.
 */
@JvmName("sceneInfoBody")
fun SceneInfo(
    sceneId: Int, title: String, titleColor: String, closeDesc: String, closeDescColor: String, subtitle: String,
    subTitleColor: String, description: String, descriptionColor: String, bodySpans: CharSequence?, form: Char? = null
): SceneInfo = SceneInfo(sceneId, title, titleColor, closeDesc, closeDescColor, subtitle, subTitleColor, description, descriptionColor, null, SceneCategory.CLEANER, bodySpans)

/**
 * Takes nine strings only, so the result has no callback, category CLEANER and no note; pkg
 * becomes title and cat becomes tip.
 */
@JvmName("sceneInfoPkg")
fun SceneInfo(
    id: Int, pkg: String, act: String, name: String, render: String, inputRun: String,
    opt: String, desc: String, cat: String, form: Long? = null
): SceneInfo = SceneInfo(id, pkg, act, name, render, inputRun, opt, desc, cat, null, SceneCategory.CLEANER, null)

/**
 * Same result shape as the pkg form; icon is stored as title and extra as tip, and the buttonText
 * argument ends up in label rather than in buttonText.
 */
@JvmName("sceneInfoEntry")
fun SceneInfo(
    type: Int, icon: String, name: String, desc: String, detailInfo: String, buttonText: String,
    sceneTag: String, entryString: String, extra: String, form: Float? = null
): SceneInfo = SceneInfo(type, icon, name, desc, detailInfo, buttonText, sceneTag, entryString, extra, null, SceneCategory.CLEANER, null)

/**
 * Like the entry form, but keeps the given category and stores highLightText as the note.
 */
@JvmName("sceneInfoEntryHighlight")
fun SceneInfo(
    type: Int, icon: String, name: String, desc: String, detailInfo: String, buttonText: String,
    sceneTag: String, entryString: String, extra: String, category: SceneCategory, highLightText: CharSequence?,
    form: Double? = null
): SceneInfo = SceneInfo(type, icon, name, desc, detailInfo, buttonText, sceneTag, entryString, extra, null, category, highLightText)

/**
 * preconditionText becomes the note, buttonText lands in subtitle and resultTitle in tip, so a
 * later update call overwrites the hint that came from irrelevantViews, not resultTitle.
 */
@JvmName("sceneInfoPrecondition")
fun SceneInfo(
    enumI: Int, title: String, buttonText: String, introduction: String, subtitle: String,
    afterSelectingARiver: String, randomDescription: String, irrelevantViews: String, resultTitle: String,
    preconditionText: CharSequence?, form: Boolean? = null
): SceneInfo = SceneInfo(enumI, title, buttonText, introduction, subtitle, afterSelectingARiver, randomDescription, irrelevantViews, resultTitle, null, SceneCategory.CLEANER, preconditionText)

/**
 * timestamp becomes the note with category CLEANER; state is stored as title and actionVerb as
 * tip.
 */
@JvmName("sceneInfoTimestamp")
fun SceneInfo(
    mainIds: Int, state: String, desc: String, names: String, word: String, conclusion: String,
    message: String, tips: String, actionVerb: String, timestamp: CharSequence?, form: IntArray? = null
): SceneInfo = SceneInfo(mainIds, state, desc, names, word, conclusion, message, tips, actionVerb, null, SceneCategory.CLEANER, timestamp)

/**
 * The only form that sets binding: onDismiss, which may be null, becomes the stored callback, and
 * the note stays null.
 */
@JvmName("sceneInfoDismiss")
fun SceneInfo(
    id: Int, initialText: String, scanningText: String, progressLabel: String, completedText: String,
    homeCardTitle: String, volumeUnit: String, fileUnit: String, accessibilityEnabled: String,
    onDismiss: (() -> Unit)?, form: LongArray? = null
): SceneInfo = SceneInfo(id, initialText, scanningText, progressLabel, completedText, homeCardTitle, volumeUnit, fileUnit, accessibilityEnabled, onDismiss, SceneCategory.CLEANER, null)

/**
 * Has no category or note argument, so the card gets CLEANER and a null note; posterUrl lands in
 * description.
 */
@JvmName("sceneInfoPoster")
fun SceneInfo(
    id: Int, title: String, subtitle: String, posterUrl: String, categoryValue: String, shourt_title: String,
    content: String, imb: String, entry_style: String, form: ByteArray? = null
): SceneInfo = SceneInfo(id, title, subtitle, posterUrl, categoryValue, shourt_title, content, imb, entry_style, null, SceneCategory.CLEANER, null)

/**
 * Uses the same slots as the poster form, but categoryin and appendText fill category and note.
 */
@JvmName("sceneInfoPosterAppend")
fun SceneInfo(
    id: Int, title: String, subtitle: String, posterUrl: String, categoryValue: String, shourt_title: String,
    content: String, imb: String, entry_style: String, categoryin: SceneCategory, appendText: CharSequence?,
    form: CharArray? = null
): SceneInfo = SceneInfo(id, title, subtitle, posterUrl, categoryValue, shourt_title, content, imb, entry_style, null, categoryin, appendText)

/**
 * sceneCategory becomes the category and sceneTag the note; text6 to text8 land in content, hint
 * and tip.
 */
@JvmName("sceneInfoSrc")
fun SceneInfo(
    sceneSrcId: Int, sceneName: String, sceneTitle: String, sceneIcon: String, sceneDesc: String,
    sceneBtn: String, text6: String, text7: String, text8: String, sceneCategory: SceneCategory,
    sceneTag: CharSequence?, form: ShortArray? = null
): SceneInfo = SceneInfo(sceneSrcId, sceneName, sceneTitle, sceneIcon, sceneDesc, sceneBtn, text6, text7, text8, null, sceneCategory, sceneTag)

/**
 * Keeps the given category but leaves the note null; resultTitle lands in label and resultDesc in
 * tip.
 */
@JvmName("sceneInfoResult")
fun SceneInfo(
    sceneId: Int, name: String, icon: String, desc: String, btnText: String, resultTitle: String,
    resultSubTitle: String, resultButton: String, resultDesc: String, category: SceneCategory, form: FloatArray? = null
): SceneInfo = SceneInfo(sceneId, name, icon, desc, btnText, resultTitle, resultSubTitle, resultButton, resultDesc, null, category, null)

/**
 * The Int iconBg becomes the id, funcType the category and params the note.
 */
@JvmName("sceneInfoFunc")
fun SceneInfo(
    iconBg: Int, iconRes: String, name: String, desc: String, helpGuide: String, shortcut: String,
    slot: String, classNum: String, staticFlags: String, funcType: SceneCategory, params: CharSequence?,
    form: DoubleArray? = null
): SceneInfo = SceneInfo(iconBg, iconRes, name, desc, helpGuide, shortcut, slot, classNum, staticFlags, null, funcType, params)

/**
 * Each profile form takes two strings and three nullable IntPair values and passes them on
 * unchanged, in this order, to the five-argument ProfileInfo call.
 */
@JvmName("profileInfoConfirm")
fun ProfileInfo(title: String, confirm: String, cancel: IntPair?, confirmNormalRange: IntPair?, confirmQualifyingRange: IntPair?, form: Unit? = null): ProfileInfo =
    ProfileInfo(title, confirm, cancel, confirmNormalRange, confirmQualifyingRange)

@JvmName("profileInfoRangeParts")
fun ProfileInfo(titlePrefix: String, bigIconRes: String, rangePart1: IntPair?, rangePart2: IntPair?, rangePart3: IntPair?, form: Byte? = null): ProfileInfo =
    ProfileInfo(titlePrefix, bigIconRes, rangePart1, rangePart2, rangePart3)

@JvmName("profileInfoSalary")
fun ProfileInfo(title: String, sub: String, img: IntPair?, salary: IntPair?, cal: IntPair?, form: Short? = null): ProfileInfo =
    ProfileInfo(title, sub, img, salary, cal)

@JvmName("profileInfoOffsets")
fun ProfileInfo(intent: String, text: String, offsetRange: IntPair?, descriptionRange: IntPair?, numberRange: IntPair?, form: Char? = null): ProfileInfo =
    ProfileInfo(intent, text, offsetRange, descriptionRange, numberRange)

/**
 * onClick is an IntPair here and is passed in third position like any range.
 */
@JvmName("profileInfoTitlePairs")
fun ProfileInfo(time: String, title: String, onClick: IntPair?, topTitlePair: IntPair?, bottomTitlePair: IntPair?, form: Long? = null): ProfileInfo =
    ProfileInfo(time, title, onClick, topTitlePair, bottomTitlePair)

@JvmName("profileInfoIndicators")
fun ProfileInfo(title: String, desc: String, iconRes: IntPair?, indicatorIndex: IntPair?, indicatorDesc: IntPair?, form: Float? = null): ProfileInfo =
    ProfileInfo(title, desc, iconRes, indicatorIndex, indicatorDesc)

@JvmName("profileInfoVolumes")
fun ProfileInfo(selectMode: String, activeTab: String, button: IntPair?, volumeRange: IntPair?, fileRange: IntPair?, form: Double? = null): ProfileInfo =
    ProfileInfo(selectMode, activeTab, button, volumeRange, fileRange)

@JvmName("profileInfoActivity")
fun ProfileInfo(key: String, activity_name: String, function_date: IntPair?, range2: IntPair?, range3: IntPair?, form: Boolean? = null): ProfileInfo =
    ProfileInfo(key, activity_name, function_date, range2, range3)

@JvmName("profileInfoDialog")
fun ProfileInfo(gId: String, dialogTime: String, range1: IntPair?, dialogCoordinate: IntPair?, range3: IntPair?, form: IntArray? = null): ProfileInfo =
    ProfileInfo(gId, dialogTime, range1, dialogCoordinate, range3)

@JvmName("profileInfoIcons")
fun ProfileInfo(arrayName: String, mcdfTitle: String, boostIcon: IntPair?, state: IntPair?, arrowIcon: IntPair?, form: LongArray? = null): ProfileInfo =
    ProfileInfo(arrayName, mcdfTitle, boostIcon, state, arrowIcon)

@JvmName("profileInfoResults")
fun ProfileInfo(title: String, tips: String, dateHighlight: IntPair?, results: IntPair?, actionButtonText: IntPair?, form: ByteArray? = null): ProfileInfo =
    ProfileInfo(title, tips, dateHighlight, results, actionButtonText)

/**
 * The ItemGroup forms differ only in the name of the second string and in the form type; the list,
 * null included, is passed on unchanged.
 */
@JvmName("itemGroupStyle")
fun ItemGroup(title: String, style: String, items: List<NamedAction>?, form: Unit? = null): ItemGroup = ItemGroup(title, style, items)

@JvmName("itemGroupColorPart")
fun ItemGroup(titlePrefix: String, colorPart: String, items: List<NamedAction>?, form: Byte? = null): ItemGroup = ItemGroup(titlePrefix, colorPart, items)

@JvmName("itemGroupDiff")
fun ItemGroup(name: String, diff: String, items: List<NamedAction>?, form: Short? = null): ItemGroup = ItemGroup(name, diff, items)

@JvmName("itemGroupPrefix")
fun ItemGroup(title: String, prefix: String, actions: List<NamedAction>?, form: Char? = null): ItemGroup = ItemGroup(title, prefix, actions)

/**
 * The onClick lambda is handed on without being called here; it is a suspend function, so whoever
 * runs it needs a coroutine.
 */
@JvmName("namedActionClick")
fun NamedAction(title: String, onClick: suspend () -> Boolean, form: Unit? = null): NamedAction = NamedAction(title, onClick)
