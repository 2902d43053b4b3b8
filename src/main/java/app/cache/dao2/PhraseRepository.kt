package app.cache.dao2

import app.game.phrase.core.data.dao.PhraseDao

// The phrase database's DAO.
interface PhraseRepository : PhraseDao
