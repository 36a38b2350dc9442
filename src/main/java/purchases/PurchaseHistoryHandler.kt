package purchases

import config.ConfigStore

/** The target of the Dispatcher that takes granted purchases: the stored settings they are written to. */
class PurchaseHistoryHandler(@JvmField val preferences: ConfigStore)
