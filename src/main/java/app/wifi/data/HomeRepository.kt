package app.wifi.data

import app.wifi.data.records.storage.dao.RecordDao

// The home tab's repository: the home function lists kept by its record store.
class HomeRepository(val recordDao: RecordDao) : RecordDao by recordDao
