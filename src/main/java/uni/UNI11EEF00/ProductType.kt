/*
 * Holds one product record with its store's details as a reactive object. The fields with non-null
 * types carry @JsonNotNull, the nullable ones default to null, and followed and productCollect
 * default to false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Numeric fields are typed as Number, so a caller may get any numeric subtype. The id, catCount
 * and videoCover fields accept values of any type.
 */
open class ProductType (
	@JsonNotNull
	open var address: String,
	open var catCount: Any? = null,
	@JsonNotNull
	open var carouselChart: String,
	open var sales: Number? = null,
	@JsonNotNull
	open var storeName: String,
	open var mainVideo: String? = null,
	@JsonNotNull
	open var premium: Number,
	@JsonNotNull
	open var storeId: Number,
	@JsonNotNull
	open var storeType: Number,
	@JsonNotNull
	open var price: Number,
	@JsonNotNull
	open var inventory: Number,
	@JsonNotNull
	open var fans: Number,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var storeLogo: String,
	open var productSource: Number? = null,
	open var id: Any? = null,
	@JsonNotNull
	open var productName: String,
	@JsonNotNull
	open var info: String,
	@JsonNotNull
	open var followed: Boolean = false,
	@JsonNotNull
	open var mainImage: String,
	open var videoCover: Any? = null,
	@JsonNotNull
	open var productCollect: Boolean = false
) : UTSReactiveObject() {
	/**
	 * Builds the reactive wrapper by passing this instance and the readonly, shallow and skip
	 * flags, unchanged, to ProductTypeReactiveObject.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ProductTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
