/*
 * Declares suspend operations that load, save and delete record lists, plus one plain batch-size
 * calculation.
 */
package app.wifi.data.records.storage.dao

import app.wifi.domain.model.AppInfoList
import app.model2.UpdateConfig
import app.model2.UpdateConfigDefaults

interface RecordDao {
    suspend fun loadRecordHeaders(): List<UpdateConfigDefaults>?
    suspend fun loadRecordSummaries(): List<AppInfoList>
    suspend fun updateSummaries(summaries: List<AppInfoList>): Boolean
    suspend fun loadPendingRecords(): List<UpdateConfig>
    /**
     * Unlike loadAllRecords, this result may be null.
     */
    suspend fun loadCachedRecords(): List<UpdateConfig>?
    suspend fun loadAllRecords(): List<UpdateConfig>
    /**
     * Save and delete report their outcome as a Boolean.
     */
    suspend fun saveRecords(records: List<UpdateConfig>): Boolean
    suspend fun deleteRecords(records: List<UpdateConfig>): Boolean
    fun computeBatchSize(totalCount: Int): Int
}
