/*
 * The page element type that registration pairs with `Guitar3dMapComponent`; it adds nothing to
 * `UniElementImpl`.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

open class Guitar3dMapElement : UniElementImpl {
	constructor(data: INodeData, pageNode: PageNode) : super(data, pageNode);
}
