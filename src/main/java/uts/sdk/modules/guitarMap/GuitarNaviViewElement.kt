/*
 * Page-facing element for guitar-navi-view that forwards startNavi and calcRoute unchanged to its
 * GuitarNaviViewComponent; the cast throws if getComponent returns another type.
 */
package uts.sdk.modules.guitarMap

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.UTSArray

open class GuitarNaviViewElement : UniElementImpl {

	constructor(data : INodeData, pageNode : PageNode) : super(data, pageNode) {}
	
	open fun startNavi(routeId : Number, isEmulator : Boolean){
			(getComponent() as GuitarNaviViewComponent).startNavi(routeId, isEmulator)
	}
		open fun calcRoute(endPoint : PointType, wayPoints : UTSArray<PointType>) {
			(getComponent() as GuitarNaviViewComponent).calcRoute(endPoint, wayPoints)
		}
}
