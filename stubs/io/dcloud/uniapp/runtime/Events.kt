// Stand-in for the uni-app x native element layer (io.dcloud.uniapp.runtime): the events the host sends and the elements.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uts.UTSArray

/** An element of the page. */
interface UniElement {
    val tagName: String
    val id: String
    val children: UTSArray<UniElement>
    var scrollLeft: Number
    var scrollTop: Number
    val scrollWidth: Number
    val offsetWidth: Number
}

/** Base of native elements written by modules (UTS components). */
open class UniElementImpl : UniElement {
    private val data: INodeData?
    private val pageNode: PageNode?
    private var component: Any? = null

    constructor(data: INodeData, pageNode: PageNode) {
        this.data = data
        this.pageNode = pageNode
    }

    constructor() {
        this.data = null
        this.pageNode = null
    }

    /**
     * In this stub, tagName, id, scrollWidth and offsetWidth are fixed values, children is always
     * a new empty list, and scrollLeft and scrollTop only keep what is assigned to them. A real
     * uni-app x element reports its own tag, id, children and measured layout.
     */
    override val tagName: String get() = "UNI-ELEMENT"
    override val id: String get() = ""
    override val children: UTSArray<UniElement> get() = UTSArray()
    override var scrollLeft: Number = 0
    override var scrollTop: Number = 0
    override val scrollWidth: Number get() = 0
    override val offsetWidth: Number get() = 0

    /** The UTS component behind this element. */
    open fun getComponent(): Any? = component

    fun setComponent(c: Any?) {
        component = c
    }
}

open class UniEvent(open val type: String) {
    open var bubbles: Boolean = true
    open var cancelable: Boolean = false
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open val timeStamp: Number = System.currentTimeMillis()

    /** Taps in this host reach only the tapped element's own handler, so there is nothing to stop. */
    open fun stopPropagation() {}
}

open class UniPointerEvent(
    type: String = "click",
    open val clientX: Number = 0,
    open val clientY: Number = 0,
    open val screenX: Number = 0,
    open val screenY: Number = 0,
    open val pageX: Number = 0,
    open val pageY: Number = 0,
) : UniEvent(type) {
    open val x: Number get() = clientX
    open val y: Number get() = clientY
}

open class UniInputEventDetail(open var value: String, open val cursor: Number = value.length)

open class UniInputEvent(type: String = "input", open val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputConfirmEventDetail(open val value: String)

open class UniInputConfirmEvent(type: String = "confirm", open val detail: UniInputConfirmEventDetail) : UniEvent(type)

open class UniInputFocusEventDetail(open val value: String, open val height: Number = 0)

open class UniInputFocusEvent(type: String = "focus", open val detail: UniInputFocusEventDetail) : UniEvent(type)

open class UniInputBlurEventDetail(open val value: String, open val cursor: Number = value.length)

open class UniInputBlurEvent(type: String = "blur", open val detail: UniInputBlurEventDetail) : UniEvent(type)

open class UniInputKeyboardHeightChangeEventDetail(open val height: Number, open val duration: Number = 0)

open class UniInputKeyboardHeightChangeEvent(type: String = "keyboardheightchange", open val detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

open class UniScrollEventDetail(
    open val scrollTop: Number = 0,
    open val scrollLeft: Number = 0,
    open val scrollHeight: Number = 0,
    open val scrollWidth: Number = 0,
    open val deltaX: Number = 0,
    open val deltaY: Number = 0,
)

open class UniScrollEvent(type: String = "scroll", open val detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent(type)

open class UniSwiperChangeEventDetail(open val current: Number, open val currentItemId: String = "", open val source: String = "touch")

open class UniSwiperChangeEvent(type: String = "change", open val detail: UniSwiperChangeEventDetail) : UniEvent(type)
