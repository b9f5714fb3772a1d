/*
 * Base for JSON responses that carry a header and a result string. Success means the result equals
 * SUCCESS exactly, case included.
 */
package com.brivivel.stagecoachbus.model.common

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseResultResponse {

  @JsonProperty("header")
  lateinit var header: BaseHeader

  @JsonProperty("result")
  lateinit var result: String

  val isSuccessful: Boolean get() = result == SUCCESS

  companion object {
    private const val SUCCESS: String = "SUCCESS"
  }
}
