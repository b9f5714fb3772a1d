package com.brivivel.stagecoachbus.model.exception

/**
 * A query that should return rows returned none.
 */
class EmptyDatabaseResultException : RuntimeException()
