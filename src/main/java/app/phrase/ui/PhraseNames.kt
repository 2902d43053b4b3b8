/*
 * Exposes the phrase view model, repository, labels and spans under the names the screen code
 * uses. Each function forwards to a single member or call; store and getLocalSource both return
 * localSource. The two coroutine helpers pass a phrase lambda as the block to kotlinx's
 * withContext and launch.
 */
package app.phrase.ui

import app.phrase.core.data.model.Label
import app.phrase.core.data.model.Section
import app.phrase.core.data.model.Span
import app.phrase.core.data.model.TimeRecord
import app.phrase.core.data.model.TimedPoint
import app.phrase.model.PhraseModel
import app.phrase.model.PhraseStore
import app.phrase.repository.PhraseLoadLambda
import app.phrase.repository.PhraseRefreshSource
import app.phrase.repository.PhraseRepository
import app.phrase.repository.RewardDialogPresenter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext

// The phrase game's parts under the names its screen code reads them by.

internal fun PhraseViewModel.getRepository(): PhraseRepository = repository

/**
 * Forwards to findPhrase, so it is null whenever that is.
 */
internal fun PhraseViewModel.currentLabel(): Label? = findPhrase()

internal fun PhraseRepository.getLocalSource(): PhraseStore = localSource

/**
 * Returns the remote source, a PhraseModel, not a DAO.
 */
internal fun PhraseRepository.getDao(): PhraseModel = remoteSource

internal val PhraseRepository.store: PhraseStore
    get() = localSource

/**
 * PhraseRefreshSource calls getPhraseData on this same repository.
 */
internal suspend fun PhraseRepository.loadPhraseData(): Section = PhraseRefreshSource.load(this)

internal val Label.content: String
    get() = text

// Today's record and the running totals of a game's counters.
internal val Span.record: TimeRecord
    get() = first

/**
 * The span's second part holds the running totals.
 */
internal val Span.question: TimedPoint
    get() = second

// Picks the reward range before a reward is shown.
internal fun RewardDialogPresenter.buildRewardPool() = randomAwardRange()

/**
 * Runs block on the given context through kotlinx.coroutines.withContext and returns its Span.
 */
internal suspend fun withContext(context: CoroutineContext, block: PhraseLoadLambda): Span =
    kotlinx.coroutines.withContext(context) { block() }

/**
 * Starts block in this scope through the launch builder, imported as launchJob, with its default
 * context and start; the Job can cancel it.
 */
internal fun CoroutineScope.launch(block: PhraseRefreshLambda): Job =
    launchJob { block() }
